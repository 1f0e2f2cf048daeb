/*
 * Makes the filter menu visible and slides it to a translationY of 0 over 300 ms.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.util.TypedValue
import com.zenrafen.exquisite.camera.extensions.setVisible

//────────────────── 显示滤镜菜单的平滑动画 ──────────────────
internal fun EditFragment.showFilterMenu() {
    // 先确保 View 可见
    filterBinding.filterMenu.setVisible()

    // 已在原位时先移到下方，再滑回原位
    if (filterBinding.filterMenu.translationY == 0f) {
        // A menu already in place is first pushed down by the same 180 dp the hide animation uses,
        // so the slide-in still plays.
        filterBinding.filterMenu.translationY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, requireContext().resources.displayMetrics)
    }
    filterBinding.filterMenu.animate()
        .translationY(0f)
        .setDuration(300)
        .start()
}
