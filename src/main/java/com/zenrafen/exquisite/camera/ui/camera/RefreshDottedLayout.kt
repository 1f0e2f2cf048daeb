/*
 * Turns the dotted watermark view by waterHelper.scaleX, then reapplies the view model's current
 * rotation through rotatePreview.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.rotateTo

private fun refreshDottedLayout(fragment: CaptureFragment) {
    with(fragment.binding.waterShowDotted) {
        rotateTo(fragment.waterHelper.scaleX)
        fragment.rotatePreview(fragment.cameraViewModel.rotation.value)
    }
}
