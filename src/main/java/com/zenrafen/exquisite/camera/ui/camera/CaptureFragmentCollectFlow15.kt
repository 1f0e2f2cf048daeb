package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

suspend fun collectCaptureShake(fragment: CaptureFragment) {
    fragment.cameraViewModel.captureShake.collectLatest {
        // Passes every emitted value to the capture button, in emission order.
        fragment.binding.captureButton.setCaptureShake(it)
    }
}
