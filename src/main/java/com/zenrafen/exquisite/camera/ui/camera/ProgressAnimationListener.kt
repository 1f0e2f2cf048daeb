/*
 * Mirrors an animator's Int values onto the fragment's progress dialog. Once the value reaches 100
 * while the dialog is still showing, it launches the fragment's edit or clear task on the IO
 * dispatcher.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressAnimationListener(
    private val fragment: EditFragment,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    // onAnimationUpdate函数重写，监听进度变化，当进度>=100且弹窗仍在显示时，启动对应任务（0为编辑，其余为清除）
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast needs an animator built from Int values; any other value type throws
                // ClassCastException here.
                fragment.progressDialog.progress = animation.animatedValue as Int
                val progress = animation.animatedValue as Int
                if (progress >= 100 && fragment.progressDialog.isShowing) {
                    // The coroutine is tied to the fragment's view lifecycle, so destroying the
                    // view cancels the running task.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.editTask()
                    }
                }
            }

            else -> {
                fragment.progressDialog.progress = animation.animatedValue as Int
                val progress = animation.animatedValue as Int
                if (progress >= 100 && fragment.progressDialog.isShowing) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.clearTask()
                    }
                }
            }
        }

    }
}
