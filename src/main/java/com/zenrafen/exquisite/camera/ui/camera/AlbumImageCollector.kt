/*
 * Forwards every list the flow emits straight to the capture screen's bottom menu as its album
 * image.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumImageCollector(private val fragment: CaptureFragment) :
    FlowCollector<List<FileItem>> {
    override suspend fun emit(value: List<FileItem>) {
        fragment.binding.bottomMenu.setAlbumImage(value)
    }
}
