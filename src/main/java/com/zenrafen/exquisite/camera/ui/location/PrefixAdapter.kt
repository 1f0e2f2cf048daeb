/*
 * Shows prefix strings in a RecyclerView and marks the row equal to selectedPrefix with a visible
 * check icon. Tapping a row stores its text as selectedPrefix on the fragment's own prefixAdapter
 * and posts payload 1 over every row, so only the check icons change. The tap also pushes the text
 * into the fragment's prefix field and city flow, then updates the prefix menu's visibility. The
 * constructor callback must be a SelectPlaceHolder, because the click handler casts it back to
 * that type to reach its fragment.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ItemPrefixBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible

class PrefixAdapter(callback: SelectPlaceHolder) :
    ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Stored as a PlaceSearchListener, but the row click handler casts it to SelectPlaceHolder.
     */
    val adapterCallback: PlaceSearchListener
    /**
     * The row click handler sets this before posting payload 1, so partial binds read the new
     * value.
     */
    var selectedPrefix = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PrefixViewHolder
        val isSelected = selectedPrefix == getItem(position)
        holder.bind(getItem(position), isSelected, adapterCallback)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val itemHolder = holder as PrefixViewHolder
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)
        for (payload in payloads) {
            // Payload 1 only re-checks the check icon against selectedPrefix and leaves the text
            // and click listener as they were bound. Any other payload falls back to a full
            // rebind.
            if (payload == 1) {
                val isSelected = item == selectedPrefix
                holder.binding.checkbox.setVisible(isSelected)

            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_prefix, parent, false)
        // id always holds the last view looked up, so the exception below names the first required
        // child that is missing. For example, if checkbox is found but text_content is absent, it
        // reports text_content.
        var id = ViewIds.checkbox
        val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (checkbox != null) {
            id = ViewIds.text_content
            val textContent = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (textContent != null) {
                val binding = ItemPrefixBinding(checkbox, textContent, view as ConstraintLayout)
                return PrefixViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class PrefixViewHolder(val binding: ItemPrefixBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: String,
            isSelected: Boolean,
            adapterCallback: PlaceSearchListener
        ) {
            binding.apply {
                textContent.text = data
                checkbox.setVisible(isSelected)
                binding.root.setDebouncedClickListener {
                    (adapterCallback as SelectPlaceHolder).fragment.apply {
                        // Posting payload 1 over the whole range makes every row re-check its
                        // icon. This clears the old selection and marks the new one without
                        // rebinding the text.
                        prefixAdapter.selectedPrefix = data
                        prefixAdapter.notifyItemRangeChanged(0, prefixAdapter.itemCount, 1)

                        binding.textPrefix.setText(data)
                        locationController.cityFlow.value = data
                        updatePrefixMenuVisible()
                    }
                }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            // A string is its own identity, so equal text counts as the same item and needs no
            // rebind.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }

    init {
        adapterCallback = callback
    }
}
