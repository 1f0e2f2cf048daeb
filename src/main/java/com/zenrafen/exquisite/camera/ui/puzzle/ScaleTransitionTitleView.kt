/*
 * Tab title that keeps a 16 sp text size in both states and marks the selected tab only with a
 * bold typeface, without calling the base class selection handlers.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Context
import android.graphics.Typeface
import com.zenrafen.exquisite.camera.views.PaddedColorTransitionPagerTitleView

class ScaleTransitionTitleView(context: Context, mode: Int) :
    PaddedColorTransitionPagerTitleView(context, mode) {
    override fun onDeselected(index: Int, totalCount: Int) {
        textSize = 16f
        typeface = Typeface.DEFAULT
    }

    override fun onSelected(index: Int, totalCount: Int) {
        textSize = 16f
        typeface = Typeface.DEFAULT_BOLD
    }
}
