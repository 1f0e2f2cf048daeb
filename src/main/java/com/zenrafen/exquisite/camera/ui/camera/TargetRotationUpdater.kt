package com.zenrafen.exquisite.camera.ui.camera

internal fun CaptureFragment.updateTargetRotation(rotation: Int) {
    // Swaps ROTATION_90 and ROTATION_270 for the capture use cases
    val targetRotation = when (rotation) {
        1 -> 3
        3 -> 1
        else -> rotation
    }
    // Null use cases are skipped; the preview still receives the original, unswapped rotation.
    cameraHelper.imageCapture?.targetRotation = targetRotation
    cameraHelper.videoCapture?.targetRotation = targetRotation
    rotatePreview(rotation)
}
