/*
 * Applies an edit-mode flag to the album screen. It shows or hides the edit bars and tip, relabels
 * the buttons for the current editMode, refreshes the selected count and syncs the adapter's
 * selection flags.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.setVisibleOrInvisible

internal class CollectEditModeUpdater(private val fragment: AlbumFragment) {
    suspend fun emit(data: Boolean) {
        // The bottom bar shows only while editing and only when editMode is neither 5 nor 3; for
        // example editMode 1 shows it and 3 hides it.
        fragment.binding.editBottom.setVisible(data && fragment.editMode != 5 && fragment.editMode != 3)
        fragment.topBinding.editActionBarTop.setVisibleOrInvisible(data)
        // The tip follows editMode alone, so mode 5 shows it even when data is false.
        fragment.binding.editTip.setVisible(fragment.editMode == 5)
        // Modes 5 and 3 relabel only btnEdit, so btnSubmit keeps its earlier text.
        when (fragment.editMode) {
            1 -> {
                fragment.binding.btnEdit.setText("取消批量")
                fragment.binding.btnSubmit.setText("批量分享")
            }
            5 -> {
                fragment.binding.btnEdit.setText("取消")
            }
            2 -> {
                fragment.binding.btnEdit.setText("取消拼图")
                fragment.binding.btnSubmit.setText("开始拼图")
            }
            3 -> {
                fragment.binding.btnEdit.setText("取消")
            }
            4 -> {
                fragment.binding.btnEdit.setText("取消批量")
                fragment.binding.btnSubmit.setText("批量加水印")
            }
            else -> {
                fragment.binding.btnEdit.setText("取消批量")
                fragment.binding.btnSubmit.setText("批量分享")
            }
        }
        fragment.updateSelectedCount(fragment.editModeViewModel.selectedItemsFlow.value.size)
        if (data) {
            val adapter = fragment.adapter
            val singleChoice = fragment.editMode == 5 || fragment.editMode == 3
            // The isSelect guard makes repeated emissions skip the range rebind; isEditing becomes
            // true only for modes 5 and 3.
            if (!adapter.isSelect) {
                adapter.isSelect = true
                adapter.isEditing = singleChoice
                // Payload 101 rebinds the items after the edit state changed
                adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
            }
        } else {
            fragment.binding.btnEdit.setText("批量分享")
            val adapter = fragment.adapter
            if (adapter.isSelect) {
                adapter.isSelect = false
                adapter.isEditing = false
                adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
            }
        }
        // This runs on every emission, even after a guarded range update.
        fragment.adapter.notifyDataSetChanged()
    }
}
