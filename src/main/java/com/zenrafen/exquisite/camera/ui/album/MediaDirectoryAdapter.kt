package com.zenrafen.exquisite.camera.ui.album

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.MimeTypeFilter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemMediaDirectoryBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory as BucketInfo

class MediaDirectoryAdapter(val onMediaItemClick: (BucketInfo) -> Unit) :
    ListAdapter<BucketInfo, MediaDirectoryAdapter.MediaDirectoryViewHolder>(diffCallback) {

  /**
   * bucketId of the album now shown, or -1 for none; its row's title is drawn in the primary colour.
   */
  private var selectedDirectoryId = -1

  fun setSelectedDirectoryId(id: Int) {
    if (selectedDirectoryId == id) return
    selectedDirectoryId = id
    // The mark may move between any two rows, so every row is rebound.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
      parent: ViewGroup, viewType: Int
  ): MediaDirectoryViewHolder {
    // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
    return MediaDirectoryViewHolder(
        ItemMediaDirectoryBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_media_directory, parent, false)
        )
    )
  }

  override fun onBindViewHolder(holder: MediaDirectoryViewHolder, position: Int) {
    val item = getItem(position)
    val coverMedia = item.coverItem
    // Only videos and images get a cover image; the rest of the row is bound for every bucket.
    val isMedia = MimeTypeFilter.matches(coverMedia.mimeType, "video/*") || coverMedia.isImage()

    with(holder.binding) {
      // 加载封面
      val thumbnail = if (isMedia) coverMedia.loadThumbnail(holder.itemView.context) else null
      if (thumbnail != null) {
        cover.load(thumbnail)
      } else {
        // Without a thumbnail, the cover's file path is loaded directly, or the cover is cleared for other types.
        cover.load(if (isMedia) Uri.parse(coverMedia.path) else null)
      }
      title.text = item.name
      val selected = item.bucketId == selectedDirectoryId
      holder.itemView.isSelected = selected
      title.setTextColor(holder.itemView.context.getColor(if (selected) R.color.primaryBlue else R.color.contentColor))
      textDesc.text = "${item.count}项"

      // The listener is replaced on every bind so it captures the item now at this position, not a
      // recycled one.
      holder.itemView.setDebouncedClickListener {
        onMediaItemClick(item)
      }
    }
  }

  class MediaDirectoryViewHolder(val binding: ItemMediaDirectoryBinding) : RecyclerView.ViewHolder(binding.root)

  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<BucketInfo>() {
      override fun areItemsTheSame(oldItem: BucketInfo, newItem: BucketInfo): Boolean {
        // Buckets are matched by name alone, so two buckets with the same name count as one item
        // for diffing and animations.
        return oldItem.name == newItem.name
      }

      override fun areContentsTheSame(oldItem: BucketInfo, newItem: BucketInfo): Boolean {
        // Relies on BucketInfo equality, so a change in count or cover rebinds the row.
        return oldItem == newItem
      }
    }
  }
}
