package com.zenrafen.exquisite.camera.ui.camera

import coil.i_2

//────────────────── 隐藏滤镜菜单的平滑动画 ──────────────────
internal fun EditFragment.hideFilterMenuAnimated() {
    // The end action runs only after the 300 ms slide has completed.
    filterBinding.filterMenu.animate()
        .withEndAction(
            FilterMenuShowTask(this)
        )   // FilterMenuShowTask(this) = FilterMenuShowTask(this@EditFragment)
        .translationY(i_2.J(requireContext(), 180f))
        .setDuration(300)
        .start()
}
