/*
 * Builds a bottom sheet with one text field and returns its text plus a checkbox state through
 * onSure. Type 3 fixes the labels, restricts input to digits, shows a pre-checked checkbox and
 * caps the value at 15 characters on save. Type 5 fixes the labels, starts the field at 0.0 and
 * shows the unit and tip texts. Other types show the given head and title with value1 prefilled.
 * The resume button is hidden for every type, and all setup runs once in init.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutWaterEditSheetSingleBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.koin.core.component.KoinComponent

//显示标题.标题下提示语句\标题\顶部文字
class WaterEditSheetSingleDialog(
    type:Int = 9
    ,head :String = "自定义选项"
    ,title:String = "标题"
    ,value1: String = ""
    ,context: Context,
    onSure :(String, Boolean)->Unit = {_,_ -> }):QMUIBottomSheet(context) ,KoinComponent{
    val binding:LayoutWaterEditSheetSingleBinding

    init {
        binding = LayoutWaterEditSheetSingleBinding.inflate(layoutInflater)
        addContentView(binding.root)
        // Visibility is set from type before the when block, so each optional view appears only
        // for its types: the unit tip for 5, the tip text for 3 and 5, the checkbox for 3.
        binding.sheetUnitTip.setVisible(type == 5)
        binding.sheetTextTip.setVisible(type == 5 || type == 3)
        binding.sheetCheckbox.setVisible(type == 3)
        binding.sheetBtnResume.visibility = View.GONE
        binding.sheetTextHead.text = head
        binding.sheetTextTitle.text = title
        binding.sheetEditTitle.hint = "请输入"
        when(type){
            3->{//计数水印,输入整型，并显示checkbox
                binding.sheetTextHead.text = "计数"
                binding.sheetTextTitle.text = "设置起始计数（最多15位数字）"
                binding.sheetEditTitle.setText(value1)
                // setMaxLines limits visible lines, not characters, so the 15-digit limit is
                // enforced only by the length check on save.
                binding.sheetEditTitle.setMaxLines(15)
                binding.sheetEditTitle.inputType = InputType.TYPE_CLASS_NUMBER //设置输入类型为数字
                // This key listener accepts only the ten ASCII digits, so neither a sign nor a
                // decimal point can be typed.
                binding.sheetEditTitle.keyListener = DigitsKeyListener.getInstance("0123456789")// 设置只允许输入数字
                binding.sheetTextTip.text = "自动计数（每拍摄一次，数字自动+1）"
                binding.sheetTextTip.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.sheetCheckbox.isChecked = true
            }
            5->{//海拔水印例外
                binding.sheetTextHead.text = "海拔修改"
                binding.sheetTextTitle.text = "海拔高度"
                // value1 is ignored for type 5, and the field always starts at 0.0. Because
                // TYPE_CLASS_NUMBER has no decimal flag here, the point comes only from this
                // setText.
                binding.sheetEditTitle.setText("0.0")
                binding.sheetEditTitle.inputType = InputType.TYPE_CLASS_NUMBER
                binding.sheetTextTip.setTextColor(ContextCompat.getColor(context,R.color.contentColor))
                binding.sheetTextTip.text = "提示：海拔高度不可高于600米"
            }
            else->{
                binding.sheetEditTitle.setText(value1)
            }
        }
        // Empty input is rejected for every type, and only type 3 then checks the length. For
        // example, a 16-digit entry shows a toast and keeps the sheet open, while 15 digits
        // passes.
        binding.btnSave.setDebouncedClickListener {
            if (binding.sheetEditTitle.text.toString().isEmpty()){
                Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show()
            } else {
                if (type == 3){
                    if (binding.sheetEditTitle.text.toString().length > 15){
                        Toast.makeText(
                            context,
                            "最多输入15位数字",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        onSure(binding.sheetEditTitle.text.toString(),binding.sheetCheckbox.isChecked)
                        dismiss()
                    }
                } else {
                    // For types other than 3 the checkbox is hidden, yet its isChecked is still
                    // passed, so the Boolean only carries a user choice for type 3.
                    onSure(binding.sheetEditTitle.text.toString(),binding.sheetCheckbox.isChecked)
                    dismiss()
                }
            }
        }
        binding.sheetBtnBack.setDebouncedClickListener {
            dismiss()
        }
        // Like the two-field sheet, it opens fully expanded and can be dragged.
        setToExpandWhenShow()
        behavior.setAllowDrag(true)
    }
}
