/*
 * Collects settingViewModel.saveOrigin, suspending the calling coroutine until collection ends.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectSaveOrigin() {

    settingViewModel.saveOrigin.collectLatest {
    }
}
