/*
 * Hides the focus text each time the view model's showFocusCenter flow emits false; true emissions
 * leave the text's visibility untouched.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.setGone
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听对焦提示状态的变化,为false时隐藏对焦文字
 */
internal suspend fun CaptureFragment.collectShowFocusText() {
    cameraViewModel.showFocusCenter.collectLatest { isProPanelShow ->
        if (!isProPanelShow) {
            val ed = binding.textFocus
            ed.setGone()
        }
    }
}
