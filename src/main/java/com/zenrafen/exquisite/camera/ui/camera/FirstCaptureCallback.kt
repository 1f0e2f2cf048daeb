/*
 * Callback that writes a mode and lens pair into the camera view model's cameraMode and lensLevel.
 */
package com.zenrafen.exquisite.camera.ui.camera

internal class FirstCaptureCallback(private val fragment: CaptureFragment) :
    (Int, Int) -> Unit {
    override fun invoke(mode: Int, lens: Int) {
        with(fragment) {
            cameraViewModel.cameraMode.value = mode
            cameraViewModel.lensLevel.value = lens
        }
    }
}
