/*
 * Suspends collecting captureState.counter, passing each value to updateCaptureCount.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectCaptureCount() {
    captureState.counter.collectLatest { updateCaptureCount(it) }
}
