/*
 * Shows the media menu and slides the album media panel down to its resting offset over 300 ms,
 * running MediaMenuAnimator with code 3 at start.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.setVisible

fun AlbumFragment.showMediaMenu() {
    mediaBinding.mediaMenu.setVisible()

    // A zero offset means the panel already rests in place, so it is first moved 400 dp up and the
    // blur made transparent; otherwise animating to zero would show no motion.
    if (mediaBinding.myAlbumMedia.translationY == 0f) {
        mediaBinding.myAlbumMedia.translationY = QMUIDisplayHelper.dp2px(requireContext(), -400).toFloat()
        mediaBinding.myAlbumBlur.alpha = 0f
    }

    mediaBinding.myAlbumMedia.animate()
                             .withStartAction(MediaMenuAnimator(this, 3))
                             .translationY(0f)
                             .setDuration(300)
                             .start()
}
