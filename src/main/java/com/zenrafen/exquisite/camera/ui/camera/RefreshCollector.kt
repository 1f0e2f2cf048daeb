/*
 * Refreshes the recycler views whenever the view model's lens level emits.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectRefresh() {
    cameraViewModel.lensLevel.collectLatest {
        updateRecyclerViews()
    }
}
