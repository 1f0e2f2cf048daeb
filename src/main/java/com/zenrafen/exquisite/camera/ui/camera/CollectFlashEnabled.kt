/*
 * Copies each flashEnabled value from the camera view model onto cameraHelper, suspending until
 * collection stops.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

suspend fun collectFlashEnabled(fragment: CaptureFragment) {
    fragment.cameraViewModel.flashEnabled.collectLatest {
        fragment.cameraHelper.flashEnabled = it
    }
}
