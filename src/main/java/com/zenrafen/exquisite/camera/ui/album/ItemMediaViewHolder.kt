/*
 * Binds one album media cell. It forces a square container, loads the file's image with Coil and
 * falls back to a default icon on failure. It can also show how many days are left in a 7-day
 * window from the last modification. It then applies edit and selection state through
 * updateEditMode. The adapter also calls updateEditMode alone for payload rebinds, so it resets
 * the mask and sets the checkbox and tap handler again to clear state left by a recycled row. In
 * edit mode a tap opens the file with its code. Otherwise a tap either toggles the checkbox while
 * selecting or reports the item as clicked.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.view.View
import coil.load
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.databinding.ItemMediaBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible

class ItemMediaViewHolder(
    private val binding: ItemMediaBinding,
    private val showRemainingDays: Boolean
) : FileItemAdapter.BaseFileItemViewHolder(binding.root) {

    override fun bind(
        codeMap: LinkedHashMap<String, Any>,
        minTime: Long,
        isEdit: Boolean,
        item1: AlbumItem,
        selected: Boolean,
        isChecked: Boolean,
        spanCount: Int,
        callback: AlbumAdapterCallback
    ) {
        // Title items passed here leave the cell untouched.
        val item = item1 as? ContentItem ?: return

        binding.imageContainer.apply {
            aspectRatio = 1f / 1f
            requestLayout()
        }

        // The FileItem itself is the image request data; the same default icon is shown while
        // loading and on error.
        binding.image.load(item.item) {
            placeholder(DrawableResources.icon_file_default)
            error(DrawableResources.icon_file_default)
        }

        if (showRemainingDays) binding.textDay.apply {
            visibility = View.VISIBLE
            // Days left of the 7 days counted from the last modification
            val lastModified = item.item.lastModifiedInSeconds * 1000L
            var remainingDays = ""
            // A zero timestamp leaves the label empty.
            if (lastModified != 0L) {
                // The result is 7 days minus the file's age. Example: modified 2.5 days ago gives
                // 4.5 days, and integer division shows "4天". Files older than 7 days go negative
                // and show an empty label.
                val remaining = 7 * 86400000L - System.currentTimeMillis() + lastModified
                if (remaining >= 0L) {
                    remainingDays = "${remaining / 86400000L}天"
                }
            }
            text = remainingDays
        }

        updateEditMode(codeMap, minTime, isEdit, item, selected, isChecked, callback)
    }

    override fun updateEditMode(
        codeMap: LinkedHashMap<String, Any>,
        minTime: Long,
        isSelect: Boolean,
        item1: AlbumItem,
        selected: Boolean,
        isChecked: Boolean,
        callback: AlbumAdapterCallback
    ) {
        // The mask starts hidden on every call and is shown again only by the edit-mode cases
        // below.
        binding.imageMask.visibility = View.GONE

        val root = binding.root
        val checkbox = binding.checkbox

        if (isSelect) {
            val item = item1 as? ContentItem ?: return
            var isModifyCode = false; var code = ""
            // Files modified before minTime are always masked, and codeMap is not consulted for
            // them, so their code stays "" and the flag stays false.
            if (item.item.lastModifiedInSeconds * 1000L < minTime) {
                binding.imageMask.visibility = View.VISIBLE
            } else {
                // For newer files, a codeMap entry unmasks the cell and supplies its code. A file
                // with no entry stays masked.
                if (codeMap.containsKey(item.item.path)) {
                    code = codeMap[item.item.path].toString()
                    isModifyCode = true
                    binding.imageMask.visibility = View.GONE
                } else binding.imageMask.visibility = View.VISIBLE
            }

            // 隐藏复选框
            checkbox.visibility = View.GONE
            // Masked files can still be opened; the callback receives the code, "" when none was
            // found, and whether one was found.
            root.setDebouncedClickListener { callback.onMediaOpened(item.item, code, isModifyCode) }
        } else {
            binding.imageMask.visibility = View.GONE

            checkbox.setVisible(selected)

            // 设置打勾按钮的状态
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = isChecked

            // 设置 图片容器 为默认大小
            binding.imageContainer.setPadding(0, 0, 0, 0)

            // Attached only after the restored state is in place, so only later changes reach the
            // callback.
            checkbox.setOnCheckedChangeListener(
                CheckedChangeListener(callback, item1)
            )

            if (selected) {
                // While selecting, a tap toggles the checkbox, and the change then reaches the
                // callback through the listener set above.
                root.setDebouncedClickListener { binding.checkbox.toggle() }
                root.setOnLongClickListener(null)
            } else {
                // Outside selection a tap reports the item, and the long-click listener is left as
                // it was.
                root.setDebouncedClickListener { callback.onItemClicked(item1) }
            }
        }
    }

    companion object {
        const val TYPE_MEDIA = 0
    }
}
