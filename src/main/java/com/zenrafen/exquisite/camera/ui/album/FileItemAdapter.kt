/*
 * Shows an album list that mixes title rows and square media rows in one RecyclerView, picking the
 * row kind from whether each AlbumItem is a GroupItem. onCreateViewHolder inflates the matching
 * layout and wraps it in ItemTitleViewHolder or ItemMediaViewHolder. onBindViewHolder hands each
 * holder the adapter's shared state: codeMap, minTime, the editing and selecting flags, spanCount,
 * and whether the row's file is in selectedItems. A rebind with payload 101 refreshes only the
 * edit and selection state of media rows through updateEditMode, skipping the image load. The
 * flags and selectedItems are plain mutable fields, so changes to them reach rows only after the
 * adapter is notified.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ItemMediaBinding
import com.zenrafen.exquisite.camera.databinding.ItemTitleBinding
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.views.QMUIAspectConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * multiSelect reaches each ItemMediaViewHolder as showRemainingDays, so it controls the
 * remaining-days label. minTime is in milliseconds and is compared against each file's
 * last-modified time in edit mode.
 */
class FileItemAdapter(
    private val callback: AlbumAdapterCallback,
    private val multiSelect: Boolean,
    private val minTime: Long
) : ListAdapter<AlbumItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Reaches the holders as their `selected` argument: outside edit mode, a true value makes a
     * tap on a media row toggle its checkbox.
     */
    var isSelect = false
    /**
     * Reaches the holders as isEdit, then as updateEditMode's isSelect: when true, media rows hide
     * the checkbox and a tap opens the file.
     */
    var isEditing = false
    var spanCount = 0
    /**
     * Files currently ticked; every bind checks membership here to restore the checkbox, so the
     * result depends on FileItem equality and hashing.
     */
    val selectedItems = LinkedHashSet<FileItem>()
    /**
     * Keyed by file path: in edit mode, a hit unmasks a recent file and passes the stored value,
     * as a string, to onMediaOpened.
     */
    var codeMap = LinkedHashMap<String, Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseFileItemViewHolder
        val item = getItem(position)
        // 标记 position 的项（通过getItem(position)获取）是否已经被选中
        val isChecked = if (item is ContentItem) selectedItems.contains(item.item) else false
        viewHolder.bind(
            codeMap,
            minTime,
            isEditing, getItem(position), isSelect, isChecked, spanCount, callback
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        val viewHolder = holder as BaseFileItemViewHolder
        // Empty payloads mean a full rebind, and the super call routes to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads)
        } else {
            val item = getItem(position)
            for (payload in payloads) {
                // Only payload 101 on a ContentItem takes the light path. Any other payload, or
                // 101 on a title, falls back to a full bind, which runs once for each such payload
                // in the list.
                if (payload == 101 && item is ContentItem) {
                    viewHolder.updateEditMode(
                        codeMap,
                        minTime,
                        isEditing, item, isSelect, selectedItems.contains(item.item), callback
                    )
                } else {
                    super.onBindViewHolder(viewHolder, position, payloads)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // AlbumItem is a Java interface, so the when needs an else: every item that is not a
        // GroupItem (that is, every ContentItem) is a media row.
        return when (getItem(position)) {
            is GroupItem -> ITEM_TYPE_TITLE
            else -> ITEM_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_TITLE) {
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_title, parent, false)
                ?: throw NullPointerException("rootView")
            return ItemTitleViewHolder(ItemTitleBinding(view as AppCompatTextView))
        }
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_media, parent, false)
        // Looks up every view of the media item; the first one missing is reported by its id
        var id = ViewIds.checkbox
        val checkbox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, id)
        if (checkbox != null) {
            id = ViewIds.image
            val image = ViewBindings.findChildViewById<QMUIRadiusImageView>(view, id)
            if (image != null) {
                id = ViewIds.image_container
                val imageContainer = ViewBindings.findChildViewById<QMUIAspectConstraintLayout>(view, id)
                if (imageContainer != null) {
                    id = ViewIds.image_mask
                    val imageMask = ViewBindings.findChildViewById<QMUIRadiusImageView>(view, id)
                    if (imageMask != null) {
                        id = ViewIds.text_day
                        val textDay = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (textDay != null) {
                            id = ViewIds.text_duration
                            // text_duration and view_play are only checked for presence; the
                            // binding is built without them.
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = ViewIds.view_play
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                    val binding = ItemMediaBinding(
                                        view as ConstraintLayout, checkbox, image, imageContainer, imageMask, textDay
                                    )
                                    return ItemMediaViewHolder(binding, multiSelect)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of that id goes into the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Common holder type that lets the adapter bind either row kind through the same calls.
     * updateEditMode does nothing by default, so holders without edit state need not override it.
     */
    abstract class BaseFileItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            codeMap: LinkedHashMap<String, Any>,
            minTime: Long,
            isEdit: Boolean,
            item: AlbumItem,
            selected: Boolean,
            isChecked: Boolean,
            spanCount: Int,
            callback: AlbumAdapterCallback
        )

        /**
         * 用于更新视图
         */
        open fun updateEditMode(
            codeMap: LinkedHashMap<String, Any>,
            minTime: Long,
            isSelecting: Boolean,
            item: AlbumItem,
            selected: Boolean,
            isChecked: Boolean,
            callback: AlbumAdapterCallback
        ) {
        }
    }

    companion object {
        const val ITEM_TYPE_TITLE = 10
        /**
         * Resolves to 11. FileItemDecoration compares against this value to tell media cells from
         * titles.
         */
        const val ITEM_TYPE_ITEM = ITEM_TYPE_TITLE + 1

        /**
         * Row identity: titles match by title text and media by FileItem id. A title and a media
         * item never match, so a row that changes kind is treated as a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<AlbumItem>() {
            override fun areItemsTheSame(oldItem: AlbumItem, newItem: AlbumItem): Boolean {
                return if (oldItem is GroupItem && newItem is GroupItem) {
                    oldItem.title == newItem.title
                } else if (oldItem is ContentItem && newItem is ContentItem) {
                    oldItem.item.id == newItem.item.id
                } else {
                    false
                }
            }

            // A media row with the same id but a FileItem that is not equal is rebound; titles
            // compare the same title text that identity already checked.
            override fun areContentsTheSame(oldItem: AlbumItem, newItem: AlbumItem): Boolean {
                // NOTE: if you use equals, your object must properly override equals().
                return if (oldItem is GroupItem && newItem is GroupItem) {
                    // Compare properties
                    oldItem.title == newItem.title
                } else if (oldItem is ContentItem && newItem is ContentItem) {
                    // Compare properties
                    oldItem.item == newItem.item
                } else {
                    false
                }
            }
        }
    }
}
