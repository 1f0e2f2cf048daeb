package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while showGrid keeps emitting; cancel the calling coroutine to stop.
 */
internal suspend fun collectGridState(fragment: CaptureFragment) {
    fragment.cameraViewModel.showGrid.collectLatest {
        // Keeps the flow collected; each value is ignored.
    }
}
