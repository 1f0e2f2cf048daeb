/*
 * Feeds the bottom menu the latest merged album list, collecting only if media storage permissions
 * were granted when called.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.PermissionHelper.hasMediaStoragePermissions
import kotlinx.coroutines.flow.collectLatest

private suspend fun CaptureFragment.collectAlbumImages() {
    if (hasMediaStoragePermissions(requireContext())) {
        albumViewModel.mergedList.collectLatest {
            binding.bottomMenu.setAlbumImage(it)
        }
    }
}
