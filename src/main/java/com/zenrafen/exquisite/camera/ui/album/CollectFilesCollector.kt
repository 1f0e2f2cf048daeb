/*
 * Runs the latest merged list through DateGroupingCollector, whose output goes to
 * CollectFilesUpdater for display.
 */
package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.collectLatest

internal class CollectFilesCollector(private val fragment: AlbumFragment) {
    suspend fun run() {
        fragment.albumViewModel.mergedList.collectLatest(DateGroupingCollector(CollectFilesUpdater(fragment)::emit)::emit)
    }
}
