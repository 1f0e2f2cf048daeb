package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

private suspend fun CaptureFragment.collectWaterMarks() {
    // Suspends until waterMarks completes; later code in the same coroutine waits.
    waterHelper.waterMarks.collectLatest {

    }
}
