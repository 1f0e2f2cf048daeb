/*
 * Replaces codeMap with what checkPhotoList returns for the paths of the given files.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.filemanager.model.FileItem

fun WaterMarkManager.updateCodeMap(list: List<FileItem>) {
    val result = list.map {
        it.path
    }
    codeMap =watermarkManager.checkPhotoList(ArrayList(result))
}
