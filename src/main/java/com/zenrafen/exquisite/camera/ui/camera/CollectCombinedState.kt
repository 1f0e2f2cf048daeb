/*
 * Feeds each combined state to a fresh CombinedStateCollector; collectLatest cancels unfinished
 * handling when newer state arrives.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

/**
 * 收集综合状态的变化
 */
internal suspend fun CaptureFragment.collectCombinedState() {
    cameraViewModel.combinedState.collectLatest { state ->
        CombinedStateCollector(this).emit(state)
    }
}
