package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.amap.api.col._3nl.d1_2

/**
 * 打开水印编辑Activity监听器
 */
class WaterEditListener(private val fragment: CaptureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // A fresh timestamp is taken on every click, never reused.
        d1_2.r(
            fragment.requireContext(),
            System.currentTimeMillis(),
            false
        )
    }
}
