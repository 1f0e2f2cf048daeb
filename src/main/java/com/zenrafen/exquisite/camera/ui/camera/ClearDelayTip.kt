/*
 * Empties the delay countdown text and hides its view so no old number stays.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.setGone

fun CaptureFragment.clearDelayTip() {
    binding.textDelay.text = ""
    binding.textDelay.setGone()
}
