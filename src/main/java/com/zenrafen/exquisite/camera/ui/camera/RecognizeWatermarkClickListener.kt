/*
 * Shows a watermark-recognition progress dialog, stores it as the fragment's progressDialog, and
 * starts a one-second animation feeding ProgressAnimationListener.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog

/**
 * 识别水印
 */
class RecognizeWatermarkClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val dialog = WaterProgressDialog(fragment.requireContext())
        fragment.progressDialog = dialog
        dialog.title = "水印识别中"
        dialog.content = "只支持App内拍摄的照片"
        dialog.show()

        // Values go from 5 to 100 over 1000 ms, eased at both ends.
        val progressAnimator = ValueAnimator.ofInt(5, 100)
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.duration = 1000
        // The only differences from the removal flow are the dialog title and passing 0 instead of
        // 1 to the listener.
        progressAnimator.addUpdateListener(ProgressAnimationListener(fragment, 0))
        progressAnimator.start()
    }
}
