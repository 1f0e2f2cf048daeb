package com.zenrafen.exquisite.camera.ui.album

import android.content.Context
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog

/**
 * Asks before deleting the selected photos; [show]'s onConfirm runs only after 确定.
 */
object DeleteConfirmDialog {
    fun show(context: Context, onConfirm: () -> Unit) {
        val dialog = MessageConfirmDialog(context, onConfirm)
        dialog.title = "是否删除照片"
        dialog.show()
    }
}
