/*
 * Base for dialogs built on a view binding: subclasses supply createBinding, initView and
 * initData, and every lifecycle hook here is final. onCreateView stores the binding, onViewCreated
 * runs the two init steps and wires the window animation and show listener, and onStart re-sizes
 * the window on each start. show and dismiss skip the saved-state check, and onDismiss hides the
 * soft keyboard before calling onDismissCallback.
 */
package com.zenrafen.exquisite.camera.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zenrafen.exquisite.camera.StyleResources

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * 显示位置
     */
    val gravity = Gravity.CENTER

    /**
     * 入场动画
     */
    val windowAnimations: Int = StyleResources.DialogEnterDefault

    /**
     * 出场动画
     */
    val exitAnimation: Int = StyleResources.DialogExitDefault

    /**
     * 透明度
     */
    val dimAmount: Float = 0.5f

    /**
     * 正在显示回调
     */
    val onShowCallback: () -> Unit = {}

    /**
     * 正在消失回调
     */
    val onDismissCallback: () -> Unit = {}

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initView()

    abstract fun initData()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is set, so both steps can use its views; initView always precedes
        // initData.
        initView()
        initData()
        dialog?.window?.setWindowAnimations(windowAnimations)
        dialog?.setOnShowListener {
            onShowCallback()
            // From the first show on, a tap on the root view dismisses the dialog.
            view.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Dialog隐藏时键盘处理
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only while the input method is active and the activity's decor view
        // has a window token.
        if (imm.isActive) {
            activity.window.decorView.windowToken?.let {
                imm.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        onDismissCallback()
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes.run {
                //每次显示时都设置布局宽高
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Assigning the params back applies the new width and height to the window.
                this@apply.attributes = this
            }
            setDimAmount(dimAmount)
            // A transparent background leaves the layout's own background visible, with the area
            // behind dimmed by dimAmount.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            this@BaseDialogFragment.apply {
                // Sets the private flags the way DialogFragment's own show would, since this
                // override adds the fragment itself; a reflection failure is only printed and the
                // fragment is still added.
                DialogFragment::class.java.getDeclaredField("mDismissed").run {
                    isAccessible = true
                    set(this@apply, false)
                }
                DialogFragment::class.java.getDeclaredField("mShownByMe").run {
                    isAccessible = true
                    set(this@apply, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        manager.beginTransaction().run {
            add(this@BaseDialogFragment, tag)
            // Commits even after the host's state is saved, so the transaction may be lost if that
            // state is restored.
            commitAllowingStateLoss()
        }
    }

    final override fun dismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
