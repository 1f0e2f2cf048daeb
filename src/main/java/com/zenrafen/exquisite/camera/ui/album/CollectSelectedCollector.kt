package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal class CollectSelectedCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        // Subscribes to the selected files, but every emission is discarded by the submitter.
        fragment.editModeViewModel.selectedItemsFlow.map { it.toList() }.collectLatest(CollectSelectedSubmitter()::emit)
    }
}
