/*
 * Opens the album screen in EditActivity's add-watermark mode, using the fragment's context, each
 * time the view is clicked.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity

/**
 * 打开相册
 */
class BatchAddWatermarkClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        AlbumActivity.start(EditActivity.ADD_WATER_MODE, fragment.requireContext())
    }
}
