package com.zenrafen.exquisite.camera.ui.album

import androidx.recyclerview.widget.GridLayoutManager

internal class AlbumFragmentSpanSizeLookup(val fragment: AlbumFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Must equal the layout manager's span count. A larger value throws, and a smaller one leaves
     * full-width rows short.
     */
    val spanCount: Int = 3

    override fun getSpanSize(i: Int): Int {
        // view type 11 takes a single span, every other type fills the row
        return if (fragment.adapter.getItemViewType(i) == 11) {
            1
        } else {
            spanCount
        }
    }
}
