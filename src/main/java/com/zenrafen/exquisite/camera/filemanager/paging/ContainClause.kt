package com.zenrafen.exquisite.camera.filemanager.paging

internal class ContainClause(val column: String) : (Any) -> CharSequence {

    /**
     * For example, column title with value it's gives title like '%it''s%'.
     */
    override fun invoke(value: Any): CharSequence {
        // single quotes are doubled so the value stays one SQL string literal
        return "$column like '%${value.toString().replace("'", "''")}%'"
    }

}
