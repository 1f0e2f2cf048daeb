package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.collectLatest

internal class CollectSelectedCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        // Subscribes to selectedFiles, but every emission is discarded by the submitter.
        fragment.albumViewModel.selectedFiles.collectLatest(CollectSelectedSubmitter()::emit)
    }
}
