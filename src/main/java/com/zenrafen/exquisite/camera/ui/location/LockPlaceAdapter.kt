/*
 * Shows a list of map POI items, marks those whose id matches a starred entity, and on a lock tap
 * pushes the chosen place into the owning fragment and finishes its activity. Starred state lives
 * in the mutable starredPlaces set. A partial bind with the star payload refreshes only the
 * marker.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.databinding.ItemLockPlacesBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity

class LockPlaceAdapter(callback: SelectPlaceHolder) :
  ListAdapter<PoiItem, LockPlaceAdapter.LockPlaceViewHolder>(diffCallback) {

  private val callback: PlaceStateListener = callback

  class LockPlaceViewHolder(val binding: ItemLockPlacesBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Rows are checked against this set by poiId, not by entity equality. Nothing observes the set,
   * so a row changes only when it is bound again.
   */
  val starredPlaces : MutableSet<PoiEntity> = mutableSetOf()

  override fun onBindViewHolder(holder: LockPlaceViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      val item = getItem(position)
      // Each payload is handled on its own. Any payload other than the star payload falls back to
      // the superclass, which runs the full two-argument bind, once per such payload.
      for (payload in payloads) {
        if (payload == PAYLOAD_CHANGE_STAR) {
          val isStar = starredPlaces.any { entity -> entity.poiId == item.poiId }
          holder.binding.common.setVisible(isStar)
        } else {
          super.onBindViewHolder(holder, position, payloads)
        }
      }
    }
  }

  override fun onBindViewHolder(holder: LockPlaceViewHolder, position: Int) {
    val item = getItem(position)
    val isStar = starredPlaces.any { entity -> entity.poiId == item.poiId }
    val callback = callback
    holder.binding.apply {
      title.text = item.title
      textDesc.text = item.snippet
      this.common.setVisible(isStar)
      // Reaches the fragment through the callback. It selects the place in both the controller and
      // the places adapter, refreshes the lock UI, then finishes the hosting activity.
      btnLock.setDebouncedClickListener {
        // The cast always succeeds because the constructor accepts only
        // SelectPlaceHolder.
        val fragment = (callback as SelectPlaceHolder).fragment
        fragment.setLockViewVisible(true)
        fragment.locationController.selectPoi(com.zenrafen.exquisite.camera.amap.toPoiEntity(item))
        fragment.placesAdapter.setSelectedPlace(com.zenrafen.exquisite.camera.amap.toPoiEntity(item), true)
        fragment.updateLockMenuVisible()
        fragment.requireActivity().finish()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockPlaceViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding =
      ItemLockPlacesBinding.inflate(inflater, parent, false)
    return LockPlaceViewHolder(binding)
  }

  companion object {

    private const val PAYLOAD_CHANGE_STAR = 1

    val diffCallback = object : DiffUtil.ItemCallback<PoiItem>() {
      // Matching by POI id lets DiffUtil move a re-sorted row instead of recreating it.
      override fun areItemsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
        return oldItem.poiId == newItem.poiId
      }

      // Only the snippet is compared, so a changed title or star state alone does not trigger a
      // rebind.
      override fun areContentsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
        return oldItem.snippet == newItem.snippet
      }
    }
  }
}
