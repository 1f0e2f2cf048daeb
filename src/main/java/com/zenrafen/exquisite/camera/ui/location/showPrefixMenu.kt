/*
 * Slides the prefix panel 400 dp down over 300 ms, with PlaceMenuAnimator callbacks at start and
 * end.
 */
package com.zenrafen.exquisite.camera.ui.location

fun SelectPlaceFragment.showPrefixMenu() {
    prefixBinding.prefixPanel.animate()
        .withStartAction(PlaceMenuAnimator(this, 3))
        .withEndAction(PlaceMenuAnimator(this, 4))
        .translationY(requireContext().resources.displayMetrics.density * 400F)
        .setDuration(300).start()
}
