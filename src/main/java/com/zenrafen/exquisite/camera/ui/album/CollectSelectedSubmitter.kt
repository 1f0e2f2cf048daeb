package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.filemanager.model.FileItem

/**
 * Holds no fragment or state, so a fresh instance per collection is enough.
 */
internal class CollectSelectedSubmitter {
    suspend fun emit(data: List<FileItem>) {
        // The selected files are only collected; nothing is updated here.
    }
}
