/*
 * Builds a bottom sheet with two text fields and reports both entries through onSure, but only
 * once neither field is empty. The constructor sets the labels and the starting text. The type
 * argument sets the input types and what the secondary button does. Type 7 switches both fields to
 * decimal number entry, 10 hides the button, and 11 turns it into a delete action that calls
 * onDelete. Any other type makes the button a reset that restores value1 and value2. All wiring
 * happens once in init, so the sheet is ready as soon as it is constructed.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.zenrafen.exquisite.camera.databinding.LayoutWaterEditSheetNormalBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class WaterEditSheetCommonDialog(
    type:Int = 9
    ,head :String = "自定义选项"
    ,title: String = "标题"
    ,content: String = "内容"
    ,value1: String = ""
    ,value2: String = ""
    ,context: Context
    ,onSure: (String, String) -> Unit = { _, _ -> }
    ,onDelete: () -> Unit = {}):QMUIBottomSheet(context){
    // Inflated first in init, before any view is touched, and kept public so callers can reach the
    // layout after construction.
    val binding:LayoutWaterEditSheetNormalBinding
    init {
        binding = LayoutWaterEditSheetNormalBinding.inflate(layoutInflater)
        addContentView(binding.root)
        binding.sheetTextHead.text = head
        binding.sheetTextTitle.text = title
        binding.sheetTextContent.text = content
        // An empty value1 or value2 leaves that field untouched, so an empty string can never be
        // preset as starting text.
        if (value1 != ""){
            binding.sheetEditTitle.setText(value1) //填充标题
        }
        if (value2 != ""){
            binding.sheetEditContent.setText(value2) //填充内容
        }
        when(type){
            7->{//用户手动输入经纬度
                // The decimal flag allows a point, as in 116.39, but TYPE_NUMBER_FLAG_SIGNED is
                // not set, so the number keyboard offers no minus sign.
                binding.sheetEditTitle.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.sheetEditContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            10->{
                binding.sheetBtnResume.visibility = View.GONE
            }
            11->{//按钮改为删除此项
                binding.sheetBtnResume.visibility = View.VISIBLE
                binding.sheetBtnResume.text = "删除此项"
                binding.sheetBtnResume.setDebouncedClickListener {
                    onDelete()
                    dismiss()
                }
            }
            else ->{
                // The reset button shows only when a starting title exists, so value2 alone does
                // not show it; a click overwrites any edits with the constructor values.
                binding.sheetBtnResume.setVisible(value1 != "")
                binding.sheetBtnResume.setDebouncedClickListener {
                    if (value1 != ""){
                        binding.sheetEditTitle.setText(value1) //填充标题
                    }
                    if (value2 != ""){
                        binding.sheetEditContent.setText(value2) //填充内容
                    }
                }
            }
        }
        // The prompt texts change for type 7, and the title is checked before the content, so with
        // both empty only the title prompt appears.
        binding.btnSave.setDebouncedClickListener {
            val a = if (type == 7) "请输入经度" else "请输入标题"
            val b = if (type == 7) "请输入纬度" else "请输入内容"
            if (binding.sheetEditTitle.text.toString().isEmpty()){
                Toast.makeText(context,a,Toast.LENGTH_SHORT).show()
            } else if (binding.sheetEditContent.text.toString().isEmpty()){
                Toast.makeText(context,b,Toast.LENGTH_SHORT).show()
            } else {
                // The text is passed untrimmed and onSure runs before dismiss; whitespace-only
                // input passes the isEmpty checks.
                onSure(binding.sheetEditTitle.text.toString(),binding.sheetEditContent.text.toString())
                dismiss()
            }
        }
        binding.sheetBtnBack.setDebouncedClickListener {
            dismiss()
        }
        // Uses QMUIBottomSheet to open fully expanded and to let the user drag the sheet.
        setToExpandWhenShow()
        behavior.setAllowDrag(true)
    }
}
