/*
 * Runs after a confirm: it lowers the capture counter by one and resets capture at zero.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.update

/**
 * 确认后计数减一，减到0时重置拍摄
 */
class CountdownConfirmListener(private val fragment: CaptureFragment) : () -> Unit {
    override fun invoke() {
        val remaining = (fragment.captureState.counter.value - 1)
        // cancelCapture runs before the counter is written, so from 1 the capture resets and the
        // counter then becomes 0.
        if (remaining == 0) fragment.cancelCapture()
        fragment.captureState.counter.update { remaining }
    }
}
