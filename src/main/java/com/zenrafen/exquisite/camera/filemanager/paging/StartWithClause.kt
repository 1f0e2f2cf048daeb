package com.zenrafen.exquisite.camera.filemanager.paging

internal class StartWithClause internal constructor(val column: String) : (Any) -> CharSequence {

    /**
     * For example, value abc gives column like 'abc%', which matches values starting with abc.
     */
    override fun invoke(value: Any): CharSequence {
        // single quotes are doubled so the value stays one SQL string literal
        return "$column like \'${value.toString().replace("'", "''")}%\'"
    }

}
