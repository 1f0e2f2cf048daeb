/*
 * Passes the fragment's context to the album view model, which carries out the photo share.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

/**
 * 分享点击
 */
class SharePhotoClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.albumViewModel.sharePhoto(fragment.requireContext())
    }
}
