/*
 * On a tap it opens the watermark editor, passing the current time in milliseconds and false to
 * WaterEditActivity.startEdit.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity

/**
 * 打开水印编辑Activity监听器
 */
class WaterEditListener(private val fragment: CaptureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        WaterEditActivity.startEdit(
            fragment.requireContext(),
            System.currentTimeMillis(),
            false
        )
    }
}
