package com.zenrafen.exquisite.camera.filemanager.helper

/**
 * MIME types the file queries list besides images, videos, archives and APKs.
 */
object MediaTypeConfig {
    /**
     * Audio files.
     */
    @JvmField
    val mediaTypes = arrayOf(
        "audio/mpeg", "audio/mp4", "audio/aac", "audio/x-wav", "audio/wav", "audio/ogg", "audio/flac", "audio/amr"
    )

    /**
     * Documents: PDF, Word, Excel, PowerPoint and plain text.
     */
    @JvmField
    val selectedTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain"
    )
}
