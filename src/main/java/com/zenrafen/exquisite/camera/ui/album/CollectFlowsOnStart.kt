/*
 * Keeps the album screen in step with its view models while the fragment is at least started.
 * Three collectors copy image, video and list files into the adapter's lists and refresh it. One
 * collector tracks the edit mode and updates the view. One collector caps the selection and
 * mirrors it into the adapter. The selection cap uses the editMode field that the mode collector
 * last wrote.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 在 STARTED 状态下收集 ViewModel 的数据流
 *
 */
internal fun AlbumFragment.collectFlow() {
    lifecycleScope.launch {
        // The collectors run only while the fragment is STARTED. Dropping below that state cancels
        // them, and returning to it launches them again with fresh subscriptions.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.imageFiles.collectLatest {
                    adapter.imageFiles.clear()
                    adapter.imageFiles.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            launch {
                viewModel.videoFiles.collectLatest {
                    adapter.videoFiles.clear()
                    adapter.videoFiles.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            launch {
                viewModel.listFiles.collectLatest {
                    adapter.listFiles.clear()
                    adapter.listFiles.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
            launch {
                viewModelEdit.selectModeFlow.collectLatest {
                    editMode = it
                    updateViewByEditMode()
                }
            }
            launch {
                viewModelEdit.selectedItemsFlow.collectLatest { selectedFiles ->
                    val maxCount = if (editMode == 4) 30 else 100
                    // With editMode 4 the cap is 30. If 35 items are selected, the tip is shown
                    // and the first 30 are passed back through updateItems. In that branch the
                    // adapter, the button and the count are left untouched.
                    if (selectedFiles.size > maxCount) {
                        showTipFromFragment(this@collectFlow, "最多选择${maxCount}张照片")

                        // 超出上限时只保留前 maxCount 项
                        viewModelEdit.updateItems(selectedFiles.take(maxCount))
                    } else {
                        adapter.selectedItems.clear()
                        adapter.selectedItems.addAll(selectedFiles)
                        // Every row is notified with payload 101, which reaches the adapter's
                        // payload-aware bind rather than a plain rebind request.
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)

                        binding.confirmButton.isEnabled = selectedFiles.isNotEmpty()
                        updateSelectedCount(selectedFiles.size)
                    }
                }
            }
        }
    }
}
