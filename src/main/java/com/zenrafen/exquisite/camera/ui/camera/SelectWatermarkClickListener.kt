/*
 * Marks the fragment as loaded, refreshes its adapter with the watermark view model's selected
 * codes, then shows the watermark selection fragment under its own tag.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

/**
 * 选择水印
 */
class SelectWatermarkClickListener(private val fragment : EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.isLoaded = true
        EditFragment.refreshAdapter(fragment, fragment.waterViewModel.selectedCodes)
        fragment.waterSelectFragment.show(
            fragment.requireActivity().supportFragmentManager,
            fragment.waterSelectFragment.tag
        )
    }
}
