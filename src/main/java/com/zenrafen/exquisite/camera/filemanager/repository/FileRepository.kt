package com.zenrafen.exquisite.camera.filemanager.repository

/**
 * Sort keys and directions of the file queries; an [OrderSpec] pairs one of each.
 */
interface FileRepository {

    /**
     * [columnName] is the MediaStore column sorted on.
     */
    enum class OrderBy(val columnName: String) {
        LastModified("date_modified")
    }

    enum class OrderType {
        ASC,
        DESC
    }
}
