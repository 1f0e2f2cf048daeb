/*
 * Click handler that shows a cancellable-flagged loading dialog, then a success message with a
 * 1500 ms delay.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceRefreshClickListener(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.dialog.showLoading("正在刷新", true)
        fragment.dialog.showSuccessDelay("刷新成功", 1500L)
    }
}
