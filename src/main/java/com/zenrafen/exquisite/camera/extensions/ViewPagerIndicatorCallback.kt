package com.zenrafen.exquisite.camera.extensions

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import o8.b_2

/**
 * Each forward is skipped while indicator.a is null, and a non-null value of any other type throws
 * ClassCastException.
 */
class ViewPagerIndicatorCallback(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
    final override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.a?.let {
            val navigator = it as b_2
            // The scroll state is stored only when navigator.e is non-null.
            navigator.e?.apply {
                navigator.f.g = state
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        (indicator.a as b_2?)?.b(position, positionOffset)
    }
    
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        (indicator.a as b_2?)?.c(position)
    }
}
