/*
 * Shows each merged album list in the bottom menu, dropping stale updates.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.onUpdate() {
    albumViewModel.mergedList.collectLatest { image -> binding.bottomMenu.setAlbumImage(image) }
}
