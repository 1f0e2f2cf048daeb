package com.zenrafen.exquisite.camera.extensions

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Forwards the pager's events to the indicator, which passes them on to its navigator when it has
 * one.
 */
class ViewPagerIndicatorCallback(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    final override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
    
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
    }
}
