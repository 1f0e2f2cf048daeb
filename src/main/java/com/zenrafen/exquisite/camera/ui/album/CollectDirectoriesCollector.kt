/*
 * Feeds each latest directory list from the view model into the fragment's directory adapter.
 */
package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.collectLatest

internal class CollectDirectoriesCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        fragment.albumViewModel.directoryList.collectLatest(CollectDirectoriesSubmitter(fragment)::emit)
    }
}
