/*
 * Slides the album media panel 400 dp upward over 300 ms like hideMediaMenu, but starts with
 * MediaMenuAnimator code 2 and finishes by running HideMenuRunnable with the string.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.qmuiteam.qmui.util.QMUIDisplayHelper

fun AlbumFragment.hideMediaMenuTo(string: String) {
    mediaBinding.myAlbumMedia.animate()
        .withStartAction(
            MediaMenuAnimator(
            this,
            2,
            )
        )
        .withEndAction(
            HideMenuRunnable(
                this,
                string,
            )
        )
        .translationY(QMUIDisplayHelper.dp2px(requireContext(), -400).toFloat())
        .setDuration(300)
        .start()
}
