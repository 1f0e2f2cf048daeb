/*
 * Collects zoom levels from the camera view model, maps each level to a zoom ratio for the camera
 * helper, and restarts the camera when the helper reports that it is needed.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectZoomLevel(fragment: CaptureFragment) {
    fragment.cameraViewModel.zoomLevel.collectLatest { zoomLevel ->
        val needRestart = when (zoomLevel) {
            // Levels map to 1.5 for 3, 1.0 for 2 and 0.8 for 1; any other value falls back to 1.0,
            // the same as level 2.
            3 -> fragment.cameraHelper.updateZoom(3f / 2f)
            2 -> fragment.cameraHelper.updateZoom(2f / 2f)
            1 -> fragment.cameraHelper.updateZoom(1.6f / 2f)
            else -> fragment.cameraHelper.updateZoom(2f / 2f)
        }
        if (needRestart) {
            fragment.startCamera()
        }
    }
}
