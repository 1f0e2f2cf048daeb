package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.view.ViewGroup
import com.zenrafen.exquisite.camera.StyleResources
import com.zenrafen.exquisite.camera.databinding.DialogWaterProgressBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisibleIf
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

class WaterProgressDialog(context: Context) : QMUIBaseDialog(context, StyleResources.MessageDialogStyle) {
    private val binding = DialogWaterProgressBinding.inflate(layoutInflater)
    var title: CharSequence? = null
    var content: CharSequence? = null
    /**
     * A percent sign is appended, so 42 shows as "42%"; the value is passed on unclamped.
     */
    fun setProgress(progress: Int) {
        binding.waterProgress.setProcess(progress)
        binding.textProgress.text = "$progress" + "%"
    }

    init {
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        binding.waterProgress.setProcess(5)
        binding.btnCancel.setDebouncedClickListener {
            binding.waterProgress.animator.cancel()
            dismiss()
        }
    }

    /**
     * Title and content are applied only here, so set them before calling show; a null or empty
     * value hides its view.
     */
    override fun show() {
        binding.title.text = title
        binding.title.setVisibleIf(title?.isNotEmpty() == true)
        binding.content.text = content
        binding.content.setVisibleIf(content?.isNotEmpty() == true)
        super.show()
    }
}
