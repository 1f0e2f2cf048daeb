/*
 * When the right menu is collapsed, switches it to its compact group and selects the zoom button
 * that matches the camera's current zoom ratio, relabelling the 2x or 10x button with the actual
 * ratio.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import android.widget.TextView
import com.zenrafen.exquisite.camera.R
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听右侧菜单状态的变化,收起时更新2x和10x按钮的选中状态
 */
internal suspend fun CaptureFragment.collectRightMenuExpanded() {
    // collectLatest drops an unfinished update if the expanded flag changes again.
    cameraViewModel.rightMenuExpanded.collectLatest { isProPanelShow ->
        if (!isProPanelShow) {
            val adjustLayout = binding.rightMenu.binding
            adjustLayout.clHide.visibility = View.GONE
            adjustLayout.clShow.visibility = View.VISIBLE
            // Read once so every branch below tests the same ratio.
            val currentZoom = cameraHelper.zoomRatio
            // 检查菜单是否可见
            if (binding.rightMenu.binding.clShow.visibility == View.VISIBLE) {
                if (currentZoom == 1.0f) {
                    // 当zoom为1时，选中1x按钮
                    binding.rightMenu.updateZoomSelection(6)
                } else if (currentZoom in 1.1f..4.9f) {
                    // 当zoom值在1.1-4.9之间时，选中2x按钮并更新其值
                    binding.rightMenu.updateZoomSelection(5)
                    // The is-check skips the label if the view is missing or not a TextView.
                    val btn2x = adjustLayout.root.findViewById<View>(R.id.tv_2x_selected)

                    if (btn2x is TextView) {
                        // Exactly 2.0 shows "2x" instead of the "2.0x" that Float interpolation
                        // would give; 3.5 shows "3.5x".
                        btn2x.text =
                            if (currentZoom == 2.0f)
                                "2x"
                            else
                                "${currentZoom}x"
                    }
                } else if (currentZoom in 5.0f..10.0f) {
                    // 选中10x按钮
                    binding.rightMenu.updateZoomSelection(3)
                    val btn10x = adjustLayout.root.findViewById<View>(R.id.tv_10x_selected)
                    if (btn10x is TextView) {
                        // Same rule: 10.0 shows "10x", 7.5 shows "7.5x".
                        btn10x.text =
                            if (currentZoom == 10f)
                                "10x"
                            else
                                "${currentZoom}x"
                    }
                }
            }
        }
    }
}
