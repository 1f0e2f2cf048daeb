package com.zenrafen.exquisite.camera.filemanager.repository

/**
 * Appends a caller-supplied extra selection clause if one was provided.
 */
internal class SelectionAppender(private val selection: String?) : (StringBuilder) -> Unit {
    override fun invoke(queryFileItem: StringBuilder) {
        // Null and empty both leave the builder unchanged, so no empty clause is ever appended.
        if (!selection.isNullOrEmpty()) {
            queryFileItem.append(selection)
        }
    }
}
