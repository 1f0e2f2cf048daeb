package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun collectWatermarkEnabled(fragment: CaptureFragment) {
    // The values are collected but not used.
    fragment.cameraViewModel.watermarkEnabled.collectLatest {
    }
}
