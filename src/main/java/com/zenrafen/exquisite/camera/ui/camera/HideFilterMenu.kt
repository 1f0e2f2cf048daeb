/*
 * Slides the filter menu down by 180 dp, converted to pixels with the current display metrics,
 * over 300 ms, then runs FilterMenuShowTask with this fragment once the animation ends.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.util.TypedValue

//────────────────── 隐藏滤镜菜单的平滑动画 ──────────────────
internal fun EditFragment.hideFilterMenuAnimated() {
    filterBinding.filterMenu.animate()
        .withEndAction(
            FilterMenuShowTask(this)
        )   // FilterMenuShowTask(this) = FilterMenuShowTask(this@EditFragment)
        .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, requireContext().resources.displayMetrics))
        .setDuration(300)
        .start()
}
