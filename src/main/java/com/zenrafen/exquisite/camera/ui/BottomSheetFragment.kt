/*
 * Base for bottom sheet dialogs built on view binding, where subclasses supply only inflateBinding
 * and initView because the lifecycle overrides are final. onCreate applies the shared style and
 * stores the screen height in peekHeight. onCreateView keeps the subclass's binding, and
 * onViewCreated then calls initView. onStart runs once the dialog exists: it sizes the Material
 * sheet container to peekHeight, turns off dragging, clears the background behind the view and
 * sets a light dim.
 */
package com.zenrafen.exquisite.camera.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrafen.exquisite.camera.StyleResources

/**
 * 底部展开菜单基类
 *
 * @param VB 视图绑定类型
 */
abstract class BottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** 弹窗高度 */
    protected var peekHeight: Int = 0
    /**
     * Set in onCreateView, so reading it earlier, for example in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    /** 控制器 */
    protected var behavior: BottomSheetBehavior<View>? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.BottomSheetDialogFragmentStyle
        )
        // Pixel height of the whole screen, so by default the sheet is as tall as the screen;
        // onStart reads this value later.
        peekHeight = QMUIDisplayHelper.getScreenHeight(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding!!.root
    }

    final override fun onStart() {
        super.onStart()
        // 获取Dialog实例
        val dialog = this.dialog!!
        // 获取Google提供的Material组件的底部弹窗组件若有更改则这里改变
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // 设置view的高度
        bottomSheet!!.layoutParams.height = peekHeight
        // 获取view的控制器
        behavior = BottomSheetBehavior.from(bottomSheet)
        // Layout height and peek height are both peekHeight, so the sheet opens already at its
        // full set height instead of a partial peek.
        behavior!!.peekHeight = peekHeight
        // 禁止下拉和上滑
        behavior!!.isDraggable = false
        // 设置背景
        (requireView().parent as View).setBackgroundColor(0)
        // 设置背景遮罩透明度
        dialog.window!!.setDimAmount(0.2f)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 初始化Binding
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化View
     */
    abstract fun initView()
}
