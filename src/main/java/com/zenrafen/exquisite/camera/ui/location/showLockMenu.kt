package com.zenrafen.exquisite.camera.ui.location

fun SelectPlaceFragment.showLockMenu() {
    // Moves the lock panel to offset 400 dp, over 300 ms.
    lockBinding.lockPanel.animate()
        .withStartAction(PlaceMenuAnimator(this, 0))
        .withEndAction(PlaceMenuAnimator(this, 1))
        .translationY(requireContext().resources.displayMetrics.density * 400F)
        .setDuration(300).start()
}
