/*
 * On a tap it shows the fragment's sheet dialog in the activity's fragment manager, using the
 * dialog's own tag.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

/**
 * 弹窗显示监听器
 */
class SheetDialogListener(private val fragment: CaptureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.sheetDialog.show(
            fragment.requireActivity().supportFragmentManager,
            fragment.sheetDialog.tag
        )
    }
}
