/*
 * Shows a watermark-removal progress dialog and stores it as the fragment's progressDialog. It
 * then starts a one-second animation whose update callbacks go to ProgressAnimationListener, built
 * with this fragment and 1.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog

/**
 * 去除水印
 */
class ClearWatermarkClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val dialog = WaterProgressDialog(fragment.requireContext())
        fragment.progressDialog = dialog
        dialog.title = "水印去除中"
        dialog.content = "只支持App内拍摄的照片"
        dialog.show()

        // Runs from 5 to 100 over 1000 ms, slow at both ends and fastest in the middle.
        val progressAnimator = ValueAnimator.ofInt(5, 100)
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.duration = 1000
        progressAnimator.addUpdateListener(ProgressAnimationListener(fragment, 1))
        progressAnimator.start()
    }
}
