package com.zenrafen.exquisite.camera.views

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A colour-transition tab title with its own side padding, [horizontalPadding] dp on each side in
 * place of the default 10 dp.
 */
open class PaddedColorTransitionPagerTitleView(context: Context, horizontalPadding: Int) :
    ColorTransitionPagerTitleView(context) {
    init {
        val padding = UIUtil.dip2px(context, horizontalPadding.toDouble())
        setPadding(padding, 0, padding, 0)
    }
}
