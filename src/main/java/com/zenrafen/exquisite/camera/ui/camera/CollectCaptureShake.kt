/*
 * Mirrors each captureShake setting into the bottom menu; the call suspends its caller until
 * collection stops.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

suspend fun collectCaptureShake(fragment: CaptureFragment) {
    fragment.settingViewModel.captureShake.collectLatest {
        fragment.binding.bottomMenu.setCaptureShake(it)
    }
}
