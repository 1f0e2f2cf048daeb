package com.zenrafen.exquisite.camera.ui.album

import coil.i_2

fun AlbumFragment.hideMediaMenuTo(string: String) {
    // Same slide as hideMediaMenu, but the end action is HideMenuRunnable with the given path.
    mediaBinding.myAlbumMedia.animate()
        .withStartAction(
            MediaMenuAnimator(
            albumFragment = this,
            animatorMode = 2,
            )
        )
        .withEndAction(
            HideMenuRunnable(
                albumFragment = this,
                path = string,
            )
        )
        .translationY(i_2.J(requireContext(), -400f))
        .setDuration(300)
        .start()
}
