/*
 * Narrows a selection to images in one album by appending the image-type clause, then AND, then an
 * equality clause on the bucket display name.
 */
package com.zenrafen.exquisite.camera.filemanager.repository

import android.provider.MediaStore
import com.zenrafen.exquisite.camera.filemanager.paging.SelectionBuilder

/** Restricts to images in a specific bucket (gallery album). */
internal class BucketImageSelection(private val bucketName: String) : (StringBuilder) -> Unit {
    override fun invoke(queryFileItem: StringBuilder) {
        queryFileItem.append(FileTypes.IMAGE_TYPE)
        val albumSelection = SelectionBuilder.equalsClause(bucketName, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        // If equalsClause yields null or empty text, only the image-type clause stays and no
        // dangling AND is written.
        if (queryFileItem.isNotEmpty() && !albumSelection.isNullOrEmpty()) {
            queryFileItem.append(" AND ")
            queryFileItem.append(albumSelection)
        }
    }
}
