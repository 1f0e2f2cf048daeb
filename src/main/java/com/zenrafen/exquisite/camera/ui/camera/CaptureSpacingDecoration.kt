/*
 * Gives each item of the capture list 8 dp of space on the left and right and 15 dp below, with no
 * top offset.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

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
        // The sizes use the context of the list passed to the constructor, converted from dp to
        // pixels for the screen density.
        outRect.left = QMUIDisplayHelper.dp2px(recyclerView.context, 8)
        outRect.right = QMUIDisplayHelper.dp2px(recyclerView.context, 8)
        outRect.bottom = QMUIDisplayHelper.dp2px(recyclerView.context, 15)
    }
}
