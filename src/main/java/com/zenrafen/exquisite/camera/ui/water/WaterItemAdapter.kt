/*
 * Displays WaterBean items in a RecyclerView and marks the one whose id equals selectedId. A tap
 * on an image updates selectedId and restyles every row using the MSG_UPDATE_SELECTED payload.
 * Full binds and payload binds both style rows through updateSelection, so they look the same. A
 * new id also goes to the fragment's waterMarkManager, which runs a search.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ItemWaterBinding
import com.zenrafen.exquisite.camera.extensions.WaterBean
import com.zenrafen.exquisite.camera.extensions.setEnabledWithAlpha
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterItemAdapter(adapterCallback: WaterSelectCallback) :
	ListAdapter<WaterBean, RecyclerView.ViewHolder>(diffCallback) {

	companion object {
		private const val MSG_UPDATE_SELECTED = 101
		/**
		 * Both checks compare whole items with ==, so an item with changed contents counts as a
		 * new item (a removal plus an insertion), never as an in-place change.
		 */
		private val diffCallback = object : DiffUtil.ItemCallback<WaterBean>() {
			override fun areItemsTheSame(oldItem: WaterBean, newItem: WaterBean) = oldItem == newItem
			override fun areContentsTheSame(oldItem: WaterBean, newItem: WaterBean) = oldItem == newItem
		}
	}

	val adapterCallback: WaterSelectListener = adapterCallback

	/**
	 * 当前选中的条目ID
	 */
	var selectedId = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val view = layoutInflater.inflate(LayoutResources.item_water, parent, false)
		return WaterItemViewHolder(ItemWaterBinding.bind(view))
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as WaterItemViewHolder
		// Selection is recomputed on each bind, so changing selectedId alone restyles nothing
		// until rows are rebound.
		val isSelected = getItem(position).id == selectedId
		holder.bind(getItem(position), adapterCallback, isSelected)
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: MutableList<Any>
	) {
		holder as WaterItemViewHolder
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads)
		} else {
			val item = getItem(position)
			val isSelected = item.id == selectedId
			for (payload in payloads) {
				// Merged updates can put several entries in payloads; MSG_UPDATE_SELECTED only
				// restyles the row, and any other entry falls back to a full bind.
				if (payload == MSG_UPDATE_SELECTED) {
					holder.updateSelection(isSelected)
				} else {
					super.onBindViewHolder(holder, position, payloads)
				}
			}
		}
	}

	class WaterItemViewHolder(val binding: ItemWaterBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(item: WaterBean, callback: WaterSelectListener, isSelected: Boolean) {
			with(binding) {
				updateSelection(isSelected)
				title.text = item.title
				image.setImageResource(item.resId)
				image.setDebouncedClickListener {
					val id = item.id
					// This cast holds because the adapter stores a WaterSelectCallback and
					// passes that in; any other WaterSelectListener would throw here.
					val fragment = (callback as WaterSelectCallback).fragment
					val adapter = fragment.waterAdapter
					// The id must be set before notifying, because payload binds read selectedId:
					// tapping id 5 while 3 is selected turns row 3 off and row 5 on.
					adapter.selectedId = id
					// Only refresh the selection state of the visible items
					adapter.notifyItemRangeChanged(0, adapter.itemCount, MSG_UPDATE_SELECTED)
					val manager = fragment.waterMarkManager
					// Tapping the item that is already active restyles rows but starts no new
					// searchWaterMark run.
					if (manager.markId != id) {
						manager.markId = id
						CoroutineScope(Dispatchers.Default).launch { manager.searchWaterMark() }
					}
				}
				btnEdit.setDebouncedClickListener {
					// requireContext throws if the fragment is detached when the button is tapped.
					val context = (callback as WaterSelectCallback).fragment.requireContext()
					WaterEditActivity.startEdit(context, System.currentTimeMillis(), false)
				}
			}
		}

		fun updateSelection(isSelected: Boolean) {
			binding.btnEdit.setEnabledWithAlpha(isSelected)
			// Found by id, not through the binding, and skipped via ?. when the layout lacks this
			// view.
			itemView.findViewById<View>(ViewIds.viewSelected)?.setEnabledWithAlpha(isSelected)
			binding.title.setTextColor(
				ContextCompat.getColor(
					itemView.context,
					if (isSelected) ColorRes.primaryBlue else ColorRes.black
				)
			)
			// A null background clears the selection drawable a recycled holder may still carry.
			binding.layoutWater.background =
				if (isSelected) ContextCompat.getDrawable(
					itemView.context,
					DrawableResources.bg_water_select
				) else null
			itemView.findViewById<View>(ViewIds.iv_choose)?.visibility =
				if (isSelected) View.VISIBLE else View.GONE
		}
	}
}
