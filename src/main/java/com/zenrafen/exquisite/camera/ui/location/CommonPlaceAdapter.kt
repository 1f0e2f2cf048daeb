/*
 * Lists saved PoiEntity places in a RecyclerView, showing each one's title and snippet with a
 * debounced delete button that calls the fragment view model's updateStarPlaces with false.
 * ListAdapter diffs each submitted list through diffCallback, matching rows by poiId.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemCommonPlacesBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity

/**
 * The callback is passed to every row's bind, which reaches the fragment's view model through it.
 */
class CommonPlaceAdapter(private val callback: CommonPlaceRef) :
    ListAdapter<PoiEntity, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads from the list most recently submitted to the ListAdapter.
        val model = getItem(position)
        (holder as CommonPlaceViewHolder).bind(model, callback)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonPlaceViewHolder(
            ItemCommonPlacesBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_common_places, parent, false)
            )
        )
    }

    class CommonPlaceViewHolder(
        val binding: ItemCommonPlacesBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PoiEntity, adapterCallback: CommonPlaceListener) {
            binding.apply {
                title.text = data.title
                textDesc.text = data.snippet
                // The cast succeeds because the adapter always passes its CommonPlaceRef callback.
                btnDelete.setDebouncedClickListener {
                    (adapterCallback as CommonPlaceRef).fragment.viewModel.updateStarPlaces(data, false)
                }
            }
        }
    }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PoiEntity>() {
            override fun areItemsTheSame(oldItem: PoiEntity, newItem: PoiEntity) =
                oldItem.poiId == newItem.poiId

            // Only snippet is compared, so two entries with equal poiId and equal snippet count as
            // unchanged and keep their bound views.
            override fun areContentsTheSame(oldItem: PoiEntity, newItem: PoiEntity) =
                oldItem.snippet == newItem.snippet
        }
    }
}
