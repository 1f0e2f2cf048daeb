/*
 * A pager tab title with one fixed text size that marks the selected tab in bold and every other
 * tab in regular weight.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Context
import android.graphics.Typeface
import com.zenrafen.exquisite.camera.views.PaddedColorTransitionPagerTitleView

class BrandScaleTransitionTitleView(context: Context) :
    PaddedColorTransitionPagerTitleView(context, 10) {
    /**
     * Both states use 14 sp, so only the weight changes between tabs.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        this.textSize = 14F
        this.typeface = Typeface.DEFAULT
    }

    /**
     * Size is set on select as well, so the tab is 14 sp in either state.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        this.textSize = 14F
        this.typeface = Typeface.DEFAULT_BOLD
    }

}
