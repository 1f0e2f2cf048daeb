/*
 * Passes every delay value emitted by the view model to updateDelayTip.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectDelay() {
    cameraViewModel.delayFlow.collectLatest {
        updateDelayTip(it)
    }
}
