package com.zenrafen.exquisite.camera.ui.album

import coil.i_2

fun AlbumFragment.hideMediaMenu() {
    // Slides the panel up over 300 ms, running MediaMenuAnimator mode 0 at start and mode 1 at
    // end.
    mediaBinding.myAlbumMedia.animate()
        .withStartAction(
            MediaMenuAnimator(
                albumFragment = this,
                animatorMode = 0,
            )
        )
        .withEndAction(
            MediaMenuAnimator(
                albumFragment = this,
                animatorMode = 1,
            )
        )
        .translationY(i_2.J(requireContext(), -400f))
        .setDuration(300)
        .start()
}
