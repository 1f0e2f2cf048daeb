/*
 * Asks for confirmation before deleting. Nothing happens until the confirm callback runs, which
 * removes the file at the fragment's filePath, rescans that path so the system media library
 * updates, and finishes the host activity.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog
import com.zenrafen.exquisite.camera.extensions.FileUtils
import java.io.File

/**
 * 删除点击
 */
class DeletePhotoClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val dialog = MessageConfirmDialog(fragment.requireContext(), onConfirm = {
            File(fragment.filePath).delete()//删除照片
            FileUtils.scanFile(fragment.requireContext(), fragment.filePath)//刷新通知系统媒体相册
            fragment.requireActivity().finish()
        })
        dialog.title = "删除"
        dialog.content = "是否确认在Mark相册中删除？"
        dialog.show()
    }
}
