/*
 * For each camera mode, refreshes the recycler views, then selects the matching sort tab.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectSortMode() {
    cameraViewModel.cameraMode.collectLatest {
        updateRecyclerViews()
        selectSortMode(it)
    }
}
