/*
 * Reveals the lock menu by sliding its panel to offset zero over 300 ms.
 */
package com.zenrafen.exquisite.camera.ui.location

import com.zenrafen.exquisite.camera.extensions.setVisible

fun SelectPlaceFragment.resetLockMenu() {
    lockBinding.lockMenu.setVisible()
    // A panel already at zero starts 400 dp lower with a transparent background, so the slide
    // still plays.
    if (lockBinding.lockPanel.translationY == 0f) {
        lockBinding.lockPanel.translationY = requireContext().resources.displayMetrics.density * 400F
        lockBinding.lockBg.alpha = 0f
    }
    lockBinding.lockPanel.animate()
        .withStartAction(PlaceMenuAnimator(this, 2))
        .translationY(0f)
        .setDuration(300).start()
}
