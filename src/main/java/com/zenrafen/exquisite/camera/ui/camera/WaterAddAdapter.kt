/*
 * Shows a list of image sources as thumbnails in a RecyclerView and reports a tap on one to the
 * callback. Items are plain strings compared by equality. Each is bound by loading it with Coil
 * and attaching a debounced click that calls openPreviewPage with that same string.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.databinding.ItemAddWaterBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener

class WaterAddAdapter(private val adapterCallback: AddResultListener) :
    ListAdapter<String, WaterAddAdapter.WaterAddViewHolder>(DIFF_CALLBACK) {

    class WaterAddViewHolder(val binding: ItemAddWaterBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks compare the strings themselves, so a changed string counts as one removal
         * plus one insertion, never an in-place update. For example, going from ["a","b"] to
         * ["b","c"] removes "a" and inserts "c".
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }


            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterAddViewHolder {
        return WaterAddViewHolder(
            ItemAddWaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: WaterAddViewHolder, position: Int) {
        val item = getItem(position)
        // bg_error serves both as the placeholder while loading and as the image shown when
        // loading fails.
        holder.binding.addView.load(item) {
            placeholder(DrawableResources.bg_error)
            error(DrawableResources.bg_error)
        }
        // The callback is cast to AddResultListenerImpl, so passing any other AddResultListener
        // implementation raises ClassCastException on the first tap.
        holder.binding.addView.setDebouncedClickListener {
            (adapterCallback as AddResultListenerImpl).openPreviewPage(item)
        }
    }

    override fun onBindViewHolder(
        holder: WaterAddViewHolder, position: Int, payloads: MutableList<Any>
    ) {

        // Both branches hand off to the superclass, whose default runs the full bind above, so a
        // payload update redraws the whole item.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            super.onBindViewHolder(holder, position, payloads)
        }

    }

}
