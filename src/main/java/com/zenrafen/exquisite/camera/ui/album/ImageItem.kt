package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.filemanager.model.FileItem

/**
 * One image of the album or trash lists; equal when the wrapped files are equal.
 */
data class ImageItem(val item: FileItem)
