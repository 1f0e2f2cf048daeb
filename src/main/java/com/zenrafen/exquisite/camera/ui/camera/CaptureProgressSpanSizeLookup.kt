/*
 * Gives the header of captureAdapter2, reached through the fragment's adapterHolder, all spanCount
 * columns and each progress cell one column.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.recyclerview.widget.GridLayoutManager

class CaptureProgressSpanSizeLookup(
    private val fragment: CaptureFragment,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.adapterHolder.captureAdapter2.getItemViewType(position) == 1) spanCount else 1
    }
}
