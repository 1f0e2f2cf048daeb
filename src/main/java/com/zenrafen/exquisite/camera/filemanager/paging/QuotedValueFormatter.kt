package com.zenrafen.exquisite.camera.filemanager.paging

internal class QuotedValueFormatter : (Any) -> CharSequence {
    /**
     * For example, O'Neil becomes 'O''Neil', a single SQL string literal.
     */
    override fun invoke(value: Any): CharSequence {
        // single quotes are doubled so the value stays one SQL string literal
        return "'${value.toString().replace("'", "''")}'"
    }

}
