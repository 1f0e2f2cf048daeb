package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while flashEnabled keeps emitting; cancel the calling coroutine to stop.
 */
internal suspend fun collectFlashState(fragment: CaptureFragment) {
    fragment.cameraViewModel.flashEnabled.collectLatest {
        // Keeps the flow collected; each value is ignored.
    }
}
