/*
 * Hides the mode text each time the view model's showChangeMode flow emits false; true emissions
 * leave its visibility untouched.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.setGone
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听模式提示状态的变化,为false时隐藏模式文字
 */
internal suspend fun CaptureFragment.collectShowModeText() {
    cameraViewModel.showChangeMode.collectLatest { isProPanelShow ->
        if (!isProPanelShow) {
            val ed = binding.textMode
            ed.setGone()
        }
    }
}
