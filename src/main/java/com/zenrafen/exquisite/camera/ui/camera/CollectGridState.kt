package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while baseline keeps emitting; cancel the calling coroutine to stop.
 */
internal suspend fun collectGridState(fragment: CaptureFragment) {
    fragment.settingViewModel.baseline.collectLatest {
        // Keeps the flow collected; each value is ignored.
    }
}
