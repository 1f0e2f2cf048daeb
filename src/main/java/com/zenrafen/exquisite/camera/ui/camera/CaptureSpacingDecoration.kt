package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.col._3nl.s9_2

/**
 * 拍照模式间距装饰器
 */
class CaptureSpacingDecoration(val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets the same offsets: 8 on each side, 15 below, nothing above.
        outRect.left = s9_2.H(8, recyclerView)
        outRect.right = s9_2.H(8, recyclerView)
        outRect.bottom = s9_2.H(15, recyclerView)
    }
}
