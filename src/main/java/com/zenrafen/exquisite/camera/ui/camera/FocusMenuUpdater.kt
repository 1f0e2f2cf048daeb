/*
 * Hides the preview focus menu on false; true leaves it as is.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.setGone

internal fun CaptureFragment.updateFocusMenu(show: Boolean) {
    if (show.not()) binding.preview.binding.focusMenu.setGone()
}
