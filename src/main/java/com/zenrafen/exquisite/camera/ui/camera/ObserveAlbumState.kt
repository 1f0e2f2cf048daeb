/*
 * Collects album state into OnUpdateCollector; a newer state cancels an unfinished update.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

private suspend fun observeAlbumState(fragment: CaptureFragment) {
    fragment.albumViewModel.albumState.collectLatest(OnUpdateCollector(fragment))
}
