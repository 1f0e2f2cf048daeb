package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.view.ViewGroup
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.DialogCaptureBinding

/**
 * Shown before the first burst shot: explains the burst and starts it with its button. The
 * dismissal comes first, then onConfirm.
 */
class CaptureConfirmDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : QMUIBaseDialog(context, R.style.MessageDialogStyle) {

    private val binding = DialogCaptureBinding.inflate(layoutInflater)

    /** The item last picked in the dialog's list. */
    var selectedPosition = INITIAL_POSITION
        private set

    init {
        setContentView(
            binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        binding.button.setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun selectItem(position: Int) {
        selectedPosition = position
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
