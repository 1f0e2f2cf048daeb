/*
 * Forwards each view model rotation value to updateTargetRotation while collecting.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectTargetRotation() {
    cameraViewModel.rotation.collectLatest { updateTargetRotation(it) }
}
