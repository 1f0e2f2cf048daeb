/*
 * Sends each mustSize value to updateMustSizeText while collecting.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectMustSizeText() {
    cameraViewModel.mustSize.collectLatest { updateMustSizeText(it) }
}
