/*
 * Bottom sheet that lets the user type a title and renders the title view to a JPG in the app's
 * external files folder. It then hands the file path back through onSelected. The binding is built
 * and wired in its property initializer, so the content, text listener and buttons are set up when
 * the dialog is constructed.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Context
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.DialogPuzzleTextToBrandBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.FileUtils.saveBitmapAsJpg
import com.zenrafen.exquisite.camera.utils.BitmapUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.io.File

class PuzzleTextToBrandDialog(
    context: PuzzleSearchBrandActivity,
    private val onSelected: (path: String) -> Unit
) : QMUIBottomSheet(context) {

    private val mContext: Context = context

    @JvmField val binding: DialogPuzzleTextToBrandBinding = DialogPuzzleTextToBrandBinding.bind(
        layoutInflater.inflate(
            R.layout.dialog_puzzle_text_to_brand, null
        )
    ).apply {

        addContentView(root)

        // region 标题输入
        etTitle.addTextChangedListener(PuzzleTextWatcher(this@PuzzleTextToBrandDialog,2))
        // endregion

        btnSave.setDebouncedClickListener {
            BitmapUtils.getBitmapByView(binding.sheetTextTitle) {
                // The file name is the current time in milliseconds, so saves made at least a
                // millisecond apart get distinct names.
                val path = "${mContext.getExternalFilesDir("")?.path}${File.separator}${System.currentTimeMillis()}.jpg"
                // If writing fails, the callback is skipped and the sheet stays open.
                if (saveBitmapAsJpg(it, File(path))) {
                    onSelected(path)
                    dismiss()
                }
            }
        }

        sheetBtnBack.setDebouncedClickListener {
            dismiss()
        }

        setToExpandWhenShow()

        behavior.setAllowDrag(true)
    }
}
