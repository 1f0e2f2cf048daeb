/*
 * Shows a confirm dialog whose text and button colour are kept in properties and copied into the
 * views only in show, so callers must set them before showing. Both confirm buttons dismiss the
 * dialog and then call onConfirm, while cancel only dismisses it.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.DialogMessageConfirmBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

class MessageConfirmDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : QMUIBaseDialog(
    context, R.style.MessageDialogStyle
) {
    /**
     * Renames the Java setter to setTitleText so it does not clash with
     * Dialog.setTitle(CharSequence).
     */
    @set:JvmName("setTitleText")
    var title: CharSequence? = null
    var content: CharSequence? = null
    var confirmText: CharSequence = "确定"
    val cancelText: String = "取消"
    /**
     * Holds a colour resource id, which show resolves through context.getColor.
     */
    var buttonColor: Int = R.color.primaryBlue
    private val binding = DialogMessageConfirmBinding.inflate(layoutInflater)

    init {
        setContentView(
            binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        binding.title.movementMethod = LinkMovementMethod.getInstance()
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.btnSure.setDebouncedClickListener {
            dismiss()
            onConfirm()
        }
        // Wires an optional second confirm button, and the safe call skips it when the layout has
        // no view with this id.
        binding.root.findViewById<View>(R.id.btn_sure2)?.setDebouncedClickListener {
            dismiss()
            onConfirm()
        }
        binding.btnCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun show() {
        binding.title.text = title
        // Each text view is shown only when its text is non-empty.
        binding.title.setVisible(!title.isNullOrEmpty())
        binding.content.text = content
        binding.content.setVisible(!content.isNullOrEmpty())
        binding.btnSure.setBackgroundColor(context.getColor(buttonColor))
        binding.btnSure.text = confirmText
        binding.btnCancel.text = cancelText
        super.show()
    }
}
