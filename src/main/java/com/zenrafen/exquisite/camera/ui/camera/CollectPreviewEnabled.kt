/*
 * Copies each previewEnabled value onto cameraHelper's usePreviewResolution flag, suspending until
 * collection stops.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

suspend fun collectPreviewEnabled(fragment: CaptureFragment) {
    fragment.cameraViewModel.previewEnabled.collectLatest {
        fragment.cameraHelper.usePreviewResolution = it
    }
}
