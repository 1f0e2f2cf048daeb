package com.zenrafen.exquisite.camera.filemanager.repository

/** Appends the given selection to a directory query. */
internal class DirectorySelection(private val selection: String) : (StringBuilder) -> Unit {
    override fun invoke(queryDirectory: StringBuilder) {
        // Appended verbatim with no separator; an empty string leaves the builder unchanged.
        queryDirectory.append(selection)
    }
}
