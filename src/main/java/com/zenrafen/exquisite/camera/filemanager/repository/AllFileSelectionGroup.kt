/*
 * Builds the all-files selection by appending five file-type clauses from FileTypes onto a
 * caller-owned StringBuilder, with SelectionBuilder.appendOr placed between each pair.
 */
package com.zenrafen.exquisite.camera.filemanager.repository

import com.zenrafen.exquisite.camera.filemanager.paging.SelectionBuilder

/**
 * Appends every file type clause of the all-files selection, joined by [SelectionBuilder.appendOr].
 */
internal object AllFileSelectionGroup : (StringBuilder) -> Unit {
    /**
     * Appends after whatever the builder already holds, without clearing it; appendOr runs only
     * between clauses, so four separators join five clauses and none trails.
     */
    override fun invoke(queryFileItem: StringBuilder) {
        queryFileItem.append(FileTypes.VISUAL_MEDIA_TYPES)
        SelectionBuilder.appendOr(queryFileItem)
        queryFileItem.append(FileTypes.ARCHIVE_MIME_TYPES)
        SelectionBuilder.appendOr(queryFileItem)
        queryFileItem.append(FileTypes.SELECTED_FILE_TYPES)
        SelectionBuilder.appendOr(queryFileItem)
        queryFileItem.append(FileTypes.APK_MIME_TYPE)
        SelectionBuilder.appendOr(queryFileItem)
        queryFileItem.append(FileTypes.EXCLUDED_FILE_TYPES)
    }
}
