/*
 * A dialog where the user types text, picks a color and one of two preview styles (label or
 * arrow), and confirms to get a bitmap of the visible preview. The init block inflates the layout,
 * fills the history list from histories and sets up the color row. It then seeds the text, color
 * and mode from the constructor arguments and attaches the listeners. Each edit is copied into
 * both preview text views, so whichever preview is visible matches the input. The chosen mode
 * lives only in labelView's visibility, which setInputMode writes and btnSave reads.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.DialogAddTextBinding
import androidx.core.widget.addTextChangedListener
import com.zenrafen.exquisite.camera.extensions.setInvisible
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.ui.camera.AddColorAdapter
import com.zenrafen.exquisite.camera.ui.camera.HistoryAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

/**
 * index is a position in AddColorAdapter.colors, content is the starting text, isLabel is the
 * starting mode, and histories is copied into historyAdapter.items. onSure receives the bitmap,
 * the label flag, the color index and the text.
 */
class DialogAddText(
    context: Context,
    index: Int,
    content: String,
    isLabel: Boolean,
    histories: ArrayList<String>,
    private val onSure: (Bitmap, Boolean, Int, String) -> Unit,
    val onDelete: (Int) -> Unit = {},
) : QMUIBaseDialog(context, R.style.MessageDialogStyle) {

    val colorAdapter: AddColorAdapter
    val historyAdapter: HistoryAdapter
    // When true, the next btnHistory tap opens the history list. When false, the list is showing
    // and the next tap brings back the keyboard.
    private var historyShow = true

    // Declared before init, so the binding is already inflated when the init block runs
    // setContentView on its root.
    @JvmField val binding =
        DialogAddTextBinding.inflate(
            layoutInflater,
            null,
            false
        )

    companion object {
        // Index 0 is also the value for which init skips the color setup, because that branch
        // requires index > 0.
        const val DEFAULT_INDEX = 0
    }

    init {
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Asks for the soft keyboard as soon as the dialog is built, so typing can start right
        // away.
        KeyboardUtils.showSoftInput(binding.editView)

        historyAdapter = HistoryAdapter(DialogAddTextHolder(this))
        binding.historyView.adapter = historyAdapter
        binding.historyView.layoutManager = LinearLayoutManager(context)
        // Clearing first and then adding the passed list makes the adapter hold exactly histories.
        // The full notifyDataSetChanged then redraws every row.
        historyAdapter.items.clear()
        historyAdapter.items.addAll(histories)
        historyAdapter.notifyDataSetChanged()

        colorAdapter = AddColorAdapter(DialogAddTextHolder(this))
        binding.colorView.adapter = colorAdapter
        binding.colorView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )

        // An empty content leaves the field and previews untouched. Otherwise the cursor is placed
        // after the last character. The previews are set here directly because the text watcher is
        // only attached further down.
        if (content != "") {
            binding.editView.setText(content)
            binding.editView.setSelection(content.length)
            binding.textArrow.text = content
            binding.textLabel.text = content
        }

        // For example, index 2 marks colors[2] as selected, redraws only that cell and applies
        // analysisColor3 with bg_label3. Index 0 or below leaves the adapter's default selection
        // and the layout's colors.
        if (index > 0) {
            colorAdapter.selectedColor = AddColorAdapter.colors[index]
            colorAdapter.notifyItemChanged(index)
            setLabelColor(index)
        }
        // Runs on every open, so the preview visibility and the mode buttons always match isLabel.
        setInputMode(isLabel)

        binding.btnArrow.setDebouncedClickListener {
            setInputMode(false)
        }

        binding.btnLabel.setDebouncedClickListener {
            setInputMode(true)
        }

        binding.btnSave.setDebouncedClickListener {
            val text = binding.editView.text.toString()
            val length = text.length
            // Empty input only shows a short toast, and the dialog stays open.
            if (length == 0) {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The image comes from whichever preview is visible, so it has the chosen mode,
                // color and current text baked in.
                val image = if (binding.labelView.visibility == View.VISIBLE) {
                    binding.labelView.drawToBitmap()
                } else {
                    binding.arrowView.drawToBitmap()
                }
                // indexOf maps the selected color back to its position in colors. It gives -1 if
                // selectedColor is not in the list. The text is read again from the field rather
                // than reusing text.
                onSure.invoke(
                    image,
                    binding.labelView.visibility == View.VISIBLE,
                    AddColorAdapter.colors.indexOf(colorAdapter.selectedColor),
                    binding.editView.text.toString()
                )
                // The focus is cleared and the keyboard hidden before dismiss, so the keyboard
                // does not stay up over the screen below.
                binding.editView.clearFocus()
                KeyboardUtils.hideSoftInput(binding.editView)
                dismiss()
            }
        }

        binding.btnCancel.setDebouncedClickListener {
            // Cancel closes the dialog the same way as save, but onSure is never called.
            binding.editView.clearFocus()
            KeyboardUtils.hideSoftInput(binding.editView)
            dismiss()
        }

        // Only the changed text is used. The start, before and count arguments are ignored.
        binding.editView.addTextChangedListener(onTextChanged = { it, _, _, _ ->
            binding.textArrow.text = it
            binding.textLabel.text = it
        })

        // A tap on the input field resets the history toggle: the list is hidden, the button label
        // goes back, and the next btnHistory tap opens the list again.
        binding.editView.setDebouncedClickListener {
            binding.btnHistory.text = "历史"
            binding.historyView.visibility = View.GONE
            historyShow = true
        }

        binding.btnHistory.setDebouncedClickListener {
            if (historyShow) {
                binding.btnHistory.text = "键盘"
                binding.historyView.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(binding.editView)
                // emptyView is shown only when there are no history items at the moment the list
                // opens.
                binding.emptyView.setVisible(historyAdapter.items.size == 0)
                historyShow = false
            } else {
                binding.btnHistory.text = "历史"
                binding.historyView.visibility = View.GONE
                KeyboardUtils.showSoftInput(binding.editView)
                historyShow = true
            }
        }
    }

    // Both previews get the flag through setVisible (negated for arrowView), so label mode
    // shows labelView and the other mode shows arrowView. btnSave relies on labelView visibility
    // to choose the output.
    fun setInputMode(isLabel: Boolean) {
        binding.labelView.setVisible(isLabel)
        binding.arrowView.setVisible(!isLabel)
        if (isLabel) {
            binding.btnLabel.setTextColor(ContextCompat.getColor(context, R.color.primaryBlue))
            binding.btnArrow.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.btnLabel.setBackgroundResource(R.drawable.bg_text_mode_selected)
            binding.btnArrow.setBackgroundResource(R.drawable.bg_text_mode_normal)
        } else {
            binding.btnLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.btnArrow.setTextColor(ContextCompat.getColor(context, R.color.primaryBlue))
            binding.btnLabel.setBackgroundResource(R.drawable.bg_text_mode_normal)
            binding.btnArrow.setBackgroundResource(R.drawable.bg_text_mode_selected)
        }
    }

    // Indexes 0 to 4 give the arrow text analysisColor1 to 5 and white label text. Index 5 uses
    // contentColor for the arrow and black label text. The drawable picked in each branch becomes
    // the label's background.
    fun setLabelColor(index: Int) {
        val drawable = when (index) {
            0 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.analysisColor1
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label1)
            }
            1 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.analysisColor2
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label2)
            }
            2 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.analysisColor3
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label3)
            }
            3 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.analysisColor4
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label4)
            }
            4 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.analysisColor5
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label5)
            }
            5 -> {
                binding.textArrow.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.contentColor
                    )
                )
                binding.textLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                ContextCompat.getDrawable(context, R.drawable.bg_label6)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.bg_label1)
            }
        }
        // Only textLabel gets a background. The arrow preview changes only its text color.
        binding.textLabel.background = drawable
    }
}
