/*
 * Spaces grid items by 16 dp on the left, right and bottom, and adds 16 dp above only the first
 * adapter position as a top margin for the list.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

internal class AlbumFragmentItemDecoration(val fragment: AlbumFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no bound position gets -1 here and no top gap; at density 3.0, 16 dp becomes
        // 48 px.
        if (adapterPosition == 0) {
            outRect.top = QMUIDisplayHelper.dp2px(fragment.requireContext(), 16)
        }
        outRect.left = QMUIDisplayHelper.dp2px(fragment.requireContext(), 16)
        outRect.right = QMUIDisplayHelper.dp2px(fragment.requireContext(), 16)
        outRect.bottom = QMUIDisplayHelper.dp2px(fragment.requireContext(), 16)
    }
}
