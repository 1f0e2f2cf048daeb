/*
 * Shows or hides the grid view according to each value of the settings view model's baseline flow.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.setVisible
import kotlinx.coroutines.flow.collectLatest

suspend fun collectGridVisible(fragment: CaptureFragment) {
    fragment.settingViewModel.baseline.collectLatest {
        fragment.binding.gridView.setVisible(it)
    }
}
