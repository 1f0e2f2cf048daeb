package com.zenrafen.exquisite.camera.filemanager.model

/**
 * One MediaStore bucket (album folder): [size] is the total bytes and [count] the number of its
 * files that match the query, [coverItem] the first of them seen.
 */
data class MediaDirectory(
    val bucketId: Int,
    val name: String,
    val size: Long,
    val count: Int,
    val coverItem: FileItem
)
