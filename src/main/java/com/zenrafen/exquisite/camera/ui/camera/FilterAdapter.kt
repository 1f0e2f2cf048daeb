/*
 * Shows one preview tile per entry in filterNames, each rendering a bundled sample image through
 * the GPUImage filter at the same index of filterList. The selected name lives in currentFilter;
 * selectFilter changes it and rebinds only the affected rows, and onBindViewHolder reads it to
 * place the check mark and text color. Tapping a tile goes back through the callback's fragment to
 * selectFilter and updateBitmap.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemFilterBinding
import com.zenrafen.exquisite.camera.extensions.filterList
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisibleIf
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class FilterAdapter(callback: EditStickerClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapterCallback: EditStickerClickListener = callback
    /**
     * Holds a display name from filterNames; "none", or any name not in the list, leaves every
     * tile unhighlighted.
     */
    private var currentFilter: String = "none"

    companion object {
        // 滤镜名称，位置与 filterList 中的滤镜一一对应
        val filterNames = listOf(
            "闲暇",
            "周末",
            "中性",
            "Chic风",
            "蓝调",
            "黑白",
            "复古"
        )
    }

    /**
     * Empty input is ignored. The previous index is taken before currentFilter changes, so the old
     * row can be rebound to drop its check mark.
     */
    fun selectFilter(filter: String) {
        if (filter == "") return
        val previousFilterName = currentFilter
        val previousIndex = filterNames.indexOf(previousFilterName)
        if (filter == "none") {
            currentFilter = filter
            notifyItemChanged(previousIndex)
            return
        }
        val currentIndex = filterNames.indexOf(filter)
        currentFilter = filter
        if (currentIndex != -1) {
            if (previousIndex != -1) {
                notifyItemChanged(previousIndex)
            } else {
                // With nothing highlighted before, row 1 is rebound in place of the previous row;
                // for example, going from "none" to "黑白" rebinds rows 1 and 5.
                notifyItemChanged(1)
            }
            notifyItemChanged(currentIndex)
        } else {
            // For a name outside the list the stored value still changes, so no tile stays
            // checked; the old row and row 1 are rebound.
            if (previousIndex != -1) {
                notifyItemChanged(previousIndex)
                notifyItemChanged(1)
            }
        }
    }

    override fun getItemCount(): Int = filterNames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FilterViewHolder
        val localFilter = currentFilter
        val localFilters = filterNames
        val callback = adapterCallback
        val filter = localFilters[position]

        with(holder.binding) {
            val container = showView
            // The tap is handled by the callback's fragment, whose filterAdapter records the
            // selection before the fragment redraws the photo for this position.
            container.setDebouncedClickListener {
                (callback as EditStickerClickListener).fragment.apply {
                    filterAdapter.selectFilter(filter)
                    updateBitmap(position)
                }
            }

            // Each bind decodes the sample drawable and filters it again, so filterList needs at
            // least as many entries as filterNames.
            val gpuImage = GPUImage(holder.itemView.context)
            val previewBitmap: Bitmap = BitmapFactory.decodeResource(
                holder.itemView.context.resources,
                R.drawable.filter
            )
            val filterTypes = filterList
            gpuImage.setImage(previewBitmap)
            gpuImage.setFilter(filterTypes[position] as GPUImageFilter)
            val filterImage = gpuImage.bitmapWithFilterApplied
            val imageView = showView
            imageView.setImageBitmap(filterImage)
            filterTip.text = filter

            with(localFilters) {
                // If currentFilter names a listed filter, only the matching row shows the check
                // and black text; otherwise every row hides the check and uses contentColor.
                if (any { it == localFilter }) {
                    checkView.setVisibleIf(filter == localFilter)
                    filterTip.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            if (filter == localFilter) R.color.black else R.color.contentColor
                        )
                    )
                } else {
                    checkView.visibility = View.GONE
                    filterTip.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.contentColor
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates item_filter without attaching it, since RecyclerView attaches the row itself.
        val binding = ItemFilterBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter, parent, false)
        )
        return FilterViewHolder(binding)
    }

    class FilterViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
