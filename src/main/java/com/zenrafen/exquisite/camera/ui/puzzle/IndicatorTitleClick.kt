/*
 * Click handler for a tab title: it marks its own index as selected in the navigator, then shows
 * the template grid for index 0 and the layout grid for any other index, never both.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class IndicatorTitleClick(
    private val mCommonNavigator: CommonNavigator,
    private val mCurrentIndex: Int,
    private val mActivity: PuzzleActivity,
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        mCommonNavigator.onPageSelected(mCurrentIndex)
        mActivity.binding.rvModel.visibility = if (mCurrentIndex == 0) View.VISIBLE else View.GONE
        mActivity.binding.rvLayout.visibility = if (mCurrentIndex == 0) View.GONE else View.VISIBLE
    }
}
