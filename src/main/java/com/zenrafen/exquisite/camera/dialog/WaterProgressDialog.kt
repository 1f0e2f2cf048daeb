/*
 * Shows a full-screen dialog with a water-style progress gauge and a percent label that both
 * follow `progress`. The title and content are copied into their views only when show() runs. The
 * cancel button stops the gauge animation, runs the optional callback, then dismisses.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.view.ViewGroup
import com.zenrafen.exquisite.camera.StyleResources
import com.zenrafen.exquisite.camera.databinding.DialogWaterProgressBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisibleIf
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

class WaterProgressDialog(
    context: Context,
    @set:JvmName("setTitleText") var title: CharSequence? = null,
    private val child: (() -> Unit)? = null
) : QMUIBaseDialog(context, StyleResources.MessageDialogStyle) {
    val binding = DialogWaterProgressBinding.inflate(layoutInflater)
    var content: CharSequence? = null
    /**
     * Starts at 5, the same value init gives the gauge. Each assignment updates both views, e.g.
     * 40 shows "40%".
     */
    var progress: Int = 5
        set(progress) {
        field = progress
        binding.waterProgress.setProcess(progress)
        binding.textProgress.text = "$progress" + "%"
    }

    init {
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        binding.waterProgress.setProcess(5)
        binding.btnCancel.setDebouncedClickListener {
            binding.waterProgress.animator.cancel()
            child?.invoke()
            dismiss()
        }
    }

    /**
     * Empty or null title and content hide their views. Later changes to them appear only on the
     * next show().
     */
    override fun show() {
        binding.title.text = title
        binding.title.setVisibleIf(title?.isNotEmpty() == true)
        binding.content.text = content
        binding.content.setVisibleIf(content?.isNotEmpty() == true)
        super.show()
    }
}
