/*
 * Handles taps on the collage save button: with too few adapter items it shows a tip, otherwise it
 * saves the stitched image through saveLianAfterDelay in the fragment's lifecycle scope.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 保存拼图按钮监听器
 */
class CaptureSaveListener(private val fragment: CaptureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.apply {
            // The check counts adapter items, not photos: with 2 items the tip shows, and with 3
            // the save starts.
            if (adapterHolder.captureAdapter.itemCount < 3) {
                ToastUtils.showTipFromFragment(
                    this,
                    "至少两张照片拼图"
                )
            } else {
                // The save starts on the IO dispatcher, and handleDelayedSave later moves its UI
                // work back to the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    saveLianAfterDelay()
                }
            }
        }
    }
}
