package com.zenrafen.exquisite.camera.ui.location

fun SelectPlaceFragment.showLockMenu() {
    // Moves the lock panel to offset 400, scaled by coil.i_2.J, over 300 ms.
    lockBinding.lockPanel.animate()
        .withStartAction(PlaceMenuAnimator(this, 0))
        .withEndAction(PlaceMenuAnimator(this, 1))
        .translationY(coil.i_2.J(requireContext(), 400F))
        .setDuration(300).start()
}
