/*
 * Lists map search results (PoiItem) with their distance and address, a star toggle for favourite
 * places and, in edit mode, a lock view on the selected row. The adapter holds the favourite and
 * selected state, which setFavorites and setSelectedPlace set. These post payloads 1 and 2 so that
 * rows update only their star part or their layout part. Row and star clicks cast the constructor
 * callback to FragmentIndexPair and branch on its index to reach the matching fragment. That
 * fragment then either finishes the activity with the chosen place or asks a view model to add or
 * remove the place from favourites. Each PoiItem is converted to a PoiEntity before it is handed
 * on.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ItemSearchPlacesBinding
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setGone
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.setVisibleOrInvisible
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.qmuiteam.qmui.layout.QMUIButton

/**
 * callback.index decides which fragment type callback.fragment is cast to on click: 0 is
 * SearchPlaceFragment, 1 is AddCommonPlaceFragment, anything else is SelectPlaceFragment. A
 * mismatched pair throws ClassCastException.
 */
class SearchPlaceAdapter(callback: FragmentIndexPair) :
    ListAdapter<PoiItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Stored as a PlaceDialogCallback, but both click handlers cast it back to FragmentIndexPair.
     */
    val adapterCallback: PlaceDialogCallback
    /**
     * Read on full binds and on payload 2. Within the adapter only setSelectedPlace changes it, so
     * switching edit mode that way needs a non-null place.
     */
    var editMode = false
    /**
     * Starred places. Membership is tested by poiId rather than by object equality, so any entity
     * with a matching id counts as starred.
     */
    val favorites = LinkedHashSet<PoiEntity>()
    /**
     * Stays null until setSelectedPlace receives a place; passing null never clears it.
     */
    var selectedPlace: PoiEntity? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SearchPlaceViewHolder
        // A linear scan of favorites on every bind, so the cost grows with the number of starred
        // places.
        val isStar = this.favorites.any { it.poiId == this.getItem(position).poiId }
        val place = this.selectedPlace
        // With no selected place, no row counts as selected.
        val isSelected = if (place != null)
            place.poiId == this.getItem(position).poiId
        else
            false

        holder.bind(
            this.getItem(position),
            this.editMode,
            isStar,
            isSelected,
            this.adapterCallback
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val holder = holder as SearchPlaceViewHolder
        // An empty payload list means a full rebind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = this.getItem(position)

            for (payload in payloads) {
                // setFavorites posts payload 1, which refreshes only the star icon, the common
                // label and the star click handler.
                if (payload == 1) {
                    val isStar = this.favorites.any { it.poiId == item.poiId }
                    holder.updateStar(this.adapterCallback, isStar, item)
                } else if (payload == 2) {
                    // setSelectedPlace posts payload 2 right after it stores a non-null place,
                    // which is what makes the !! dereference of selectedPlace hold on that path.
                    holder.updateLayout(
                        this.editMode,
                        item.poiId == selectedPlace!!.poiId
                    )
                } else {
                    // Any other payload triggers a full rebind, once per such payload in the list.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    fun setSelectedPlace(place: PoiEntity?, editMode: Boolean) {
        // A null place is ignored entirely, so editMode also keeps its old value.
        if (place == null) {
            return
        } else {
            this.editMode = editMode
            selectedPlace = place

            // Payload 2 makes every row redo only its edit-mode layout instead of a full rebind.
            notifyItemRangeChanged(0, this.itemCount, 2)
        }
    }

    fun setFavorites(list: List<PoiEntity>) {
        this.favorites.clear()
        this.favorites.addAll(list)

        // The new list replaces the previous favorites rather than merging with them. Payload 1
        // then refreshes the star state on all rows.
        notifyItemRangeChanged(0, this.itemCount, 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_search_places, parent, false)
        // id always holds the last view looked up, so the exception names the first missing
        // required child. For example, if btn_star, checkbox and common exist but divider2 does
        // not, it reports divider2.
        var id = ViewIds.btn_star
        val btnStar = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (btnStar != null) {
            id = ViewIds.checkbox
            val checkbox = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (checkbox != null) {
                id = ViewIds.common
                val common = ViewBindings.findChildViewById<QMUIButton>(view, id)
                if (common != null) {
                    id = ViewIds.divider2
                    val divider2 = ViewBindings.findChildViewById<View>(view, id)
                    if (divider2 != null) {
                        id = ViewIds.lock_view
                        val lockView = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (lockView != null) {
                            id = ViewIds.text_desc
                            val textDesc = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (textDesc != null) {
                                id = ViewIds.text_lock
                                val textLock = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (textLock != null) {
                                    id = ViewIds.title
                                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (title != null) {
                                        val binder = ItemSearchPlacesBinding(
                                            view as ConstraintLayout,
                                            btnStar,
                                            checkbox,
                                            common,
                                            divider2,
                                            lockView,
                                            textDesc,
                                            textLock,
                                            title
                                        )

                                        return SearchPlaceViewHolder(binder);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class SearchPlaceViewHolder(private val binding: ItemSearchPlacesBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * In edit mode, unselected rows get 0×0 layout params and are hidden, so the list shows
         * only the selected row together with its lock text and lock view. Outside edit mode,
         * every row is full width and wraps its height, since -1 and -2 are MATCH_PARENT and
         * WRAP_CONTENT. Every row is also visible, and the checkbox marks the selected row.
         */
        fun updateLayout(editMode: Boolean, isSelected: Boolean) {
            binding.apply {

                //构造编辑界面
                checkbox.setVisibleOrInvisible(editMode)
                btnStar.setVisibleOrInvisible(editMode)

                if (editMode) {
                    if (isSelected) {
                        root.layoutParams =
                            ConstraintLayout.LayoutParams(-1, -2)
                    } else {
                        root.layoutParams =
                            ConstraintLayout.LayoutParams(0, 0)
                    }
                    root.setVisible(isSelected)
                    textLock.setVisible(isSelected)
                    lockView.setVisible(isSelected)
                } else {
                    root.layoutParams =
                        ConstraintLayout.LayoutParams(-1, -2)
                    root.requestLayout()
                    root.setVisible(true)
                    // This overrides the edit-mode visibility set above, so outside edit mode the
                    // checkbox shows only on the selected row.
                    checkbox.setVisible(isSelected)
                    textLock.setGone()
                    lockView.setGone()
                }
            }

        }


        fun bind(
            data: PoiItem,
            editMode: Boolean,
            isStar: Boolean,
            isSelected: Boolean,
            adapterCallback: PlaceDialogCallback
        ) {
            binding.apply {

                title.text = data.getTitle()
                // For example, a distance of 120 and a snippet S give the text 120米 · S; the
                // distance is shown exactly as PoiItem returns it.
                val newText = "${data.getDistance()}米" + " · " + data.snippet
                textDesc.text = newText
                root.setDebouncedClickListener {
                    val callback = adapterCallback as FragmentIndexPair
                    when (callback.index) {
                        0 -> {
                            (callback.fragment as SearchPlaceFragment).apply {
                                ToastUtils.showTipFromFragment(
                                    this@apply,
                                    "选择地点成功"
                                )
                                // Hides the keyboard and clears focus from the fragment's search
                                // field before the place is handed on and the activity finishes.
                                val imm =
                                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    requireActivity().window.decorView.windowToken,
                                    0
                                )
                                binding.searchEdit.clearFocus()
                                // The presenter receives the place as a PoiEntity, and the
                                // activity is finished right after.
                                locationPresenter.selectPoi(
                                    com.zenrafen.exquisite.camera.amap.toPoiEntity(data)
                                )
                                requireActivity().finish()
                            }
                        }

                        1 -> {
                            // selecting an item has no effect here
                        }

                        else -> { // 选择地点编辑界面
                            val fragment = callback.fragment as SelectPlaceFragment
                            val tab = SelectPlaceFragment.DEFAULT_TAB
                            // Acts only while locationController.ready is false; once it is true,
                            // tapping a row does nothing.
                            if (!fragment.locationController.ready) {
                                fragment.locationController.selectPoi(com.zenrafen.exquisite.camera.amap.toPoiEntity(data))
                                // Marks the place as selected with editMode false, which posts
                                // payload 2 to that adapter before the activity finishes.
                                fragment.placesAdapter.setSelectedPlace(
                                    com.zenrafen.exquisite.camera.amap.toPoiEntity(data),
                                    false
                                )
                                fragment.requireActivity().finish()
                            }
                        }

                    }

                }
            }

            // The star and the layout are set after the click listener. The same two methods serve
            // payloads 1 and 2, so partial and full binds end in the same state.
            updateStar(adapterCallback, isStar, data)
            updateLayout(editMode, isSelected) // 编辑界面 只有被选中的项目才enable
        }

        fun updateStar(
            adapterCallback: PlaceDialogCallback,
            isStar: Boolean,
            data: PoiItem
        ) {
            binding.apply {
                //地点项是否被星标
                common.setVisible(isStar)

                //地点是否被星标
                val contants =
                    if (isStar) {
                        ContextCompat.getDrawable(itemView.context, DrawableResources.ic_place_star_selected)
                    } else {
                        ContextCompat.getDrawable(itemView.context, DrawableResources.ic_place_star)
                    }

                binding.btnStar.background = contants
                binding.btnStar.setDebouncedClickListener {
                    // The target state is the opposite of isStar as of the last bind or payload 1
                    // refresh. Each call to updateStar replaces this listener with one that
                    // captures the current value.
                    val finalStar = !isStar
                    val callback = adapterCallback as FragmentIndexPair
                    when (callback.index) {
                        0 -> {
                            (callback.fragment as SearchPlaceFragment).apply {
                                viewModel.updateStarPlaces(
                                    com.zenrafen.exquisite.camera.amap.toPoiEntity(data),
                                    finalStar
                                )
                                // A toast is shown only when a place is starred; unstarring is
                                // silent.
                                if (finalStar) {
                                    ToastUtils.showTipFromFragment(
                                        this@apply,
                                        "已设置常用地点"
                                    )
                                }
                            }
                        }

                        1 -> {
                            (callback.fragment as AddCommonPlaceFragment).apply {
                                viewModel.updateStarPlaces(
                                    com.zenrafen.exquisite.camera.amap.toPoiEntity(data),
                                    finalStar
                                )
                                if (finalStar) {
                                    ToastUtils.showTipFromFragment(
                                        this@apply,
                                        "已设置常用地点"
                                    )
                                }
                            }

                        }

                        else -> {
                            (callback.fragment as SelectPlaceFragment).let {
                                it.apply {
                                    // This branch goes through the fragment's activityViewModel
                                    // rather than a viewModel of its own.
                                    this@apply.activityViewModel.updateStarPlaces(
                                        com.zenrafen.exquisite.camera.amap.toPoiEntity(data),
                                        finalStar
                                    )
                                    if (finalStar) {
                                        ToastUtils.showTipFromFragment(
                                            this@apply,
                                            "已设置常用地点"
                                        )
                                    }

                                }

                            }

                        }
                    }

                }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PoiItem>() {
            // Returning false for every pair makes DiffUtil treat each row of a newly submitted
            // list as a removal plus an insertion, so every visible row is fully rebound.
            override fun areItemsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
                return false
            }
        }
    }


    init {
        this.adapterCallback = callback
    }
}
