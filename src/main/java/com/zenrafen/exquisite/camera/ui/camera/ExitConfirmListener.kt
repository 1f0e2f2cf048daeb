/*
 * On a tap it opens a confirm dialog about leaving and hands it a callback that cancels the
 * current capture.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog

/**
 * 离开确认对话框监听器
 */
class ExitConfirmListener(private val fragment: CaptureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        MessageConfirmDialog(fragment.requireContext()) {
            fragment.cancelCapture()
        }.apply {
            title = "离开将不保存刚才的边拍边拼"
            confirmText = "离开"
            buttonColor = ColorRes.primaryBlue
        }.show()
    }
}
