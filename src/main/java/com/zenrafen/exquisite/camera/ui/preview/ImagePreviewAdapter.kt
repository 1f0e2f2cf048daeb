/*
 * Turns a list of image strings into pager pages. Each string is loaded with Coil into one
 * inflated item_image_preview view. Items are matched by string equality for both identity and
 * contents, so resubmitting a list with the same strings rebinds no pages.
 */
package com.zenrafen.exquisite.camera.ui.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import coil.load
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemImagePreviewBinding

class ImagePreviewAdapter : ListAdapter<String, ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem

            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImagePreviewViewHolder(
        ItemImagePreviewBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_preview, parent, false)
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ImagePreviewViewHolder).run {
            // Coil treats the string as the image data. The same drawable is shown while loading
            // and when loading fails.
            binding.preview.load(getItem(position)) {
                placeholder(R.drawable.bg_error)
                error(R.drawable.bg_error)
            }
        }
    }

    class ImagePreviewViewHolder(val binding: ItemImagePreviewBinding) : ViewHolder(binding.root)
}
