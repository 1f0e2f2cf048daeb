/*
 * Slides the album media panel 400 dp upward over 300 ms, running a MediaMenuAnimator with code 0
 * as the animation starts and code 1 when it ends.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.qmuiteam.qmui.util.QMUIDisplayHelper

fun AlbumFragment.hideMediaMenu() {
    mediaBinding.myAlbumMedia.animate()
        .withStartAction(
            MediaMenuAnimator(
                this,
                0,
            )
        )
        .withEndAction(
            MediaMenuAnimator(
                this,
                1,
            )
        )
        .translationY(QMUIDisplayHelper.dp2px(requireContext(), -400).toFloat())
        .setDuration(300)
        .start()
}
