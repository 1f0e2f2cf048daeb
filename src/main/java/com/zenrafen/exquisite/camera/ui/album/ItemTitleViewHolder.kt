/*
 * Binds a group title row by writing the GroupItem's title into its text view; every other
 * argument is ignored, and items that are not GroupItems leave the row unchanged.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.databinding.ItemTitleBinding

class ItemTitleViewHolder(private val binding: ItemTitleBinding) : FileItemAdapter.BaseFileItemViewHolder(binding.root) {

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
        val item = item1 as? GroupItem ?: return
        binding.title.text = item.title
    }
}
