package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while isLoading keeps emitting; cancel the calling coroutine to stop.
 */
internal suspend fun collectLoadingState(fragment: CaptureFragment) {
    fragment.cameraViewModel.isLoading.collectLatest {
        // Keeps the flow collected; each value is ignored.
    }
}
