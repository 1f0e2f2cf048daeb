/*
 * Shows a fixed palette of watermark colors in a RecyclerView, one cell per entry in colors, and
 * keeps the current selection in currentColor. Binding paints each cell from its palette string.
 * It puts the check mark on the cell matching currentColor, or on the "colorful" cell when
 * currentColor is a custom value outside the palette. Tapping a cell goes through the
 * FragmentIndexPair callback to the hosting edit or style fragment. That fragment either opens its
 * color dialog or calls selectColor and pushes the color to its manager and watermark adapters.
 * selectColor refreshes only the cells whose check mark can change.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ItemWaterColorBinding
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.location.FragmentIndexPair

class WaterColorAdapter(callback: FragmentIndexPair) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val callback: WaterMarkListener = callback

    /**
     * Starts as "none", so before any selection the check mark sits on cell 0.
     */
    var currentColor: String = "none"

    companion object {
        /**
         * Order matters: index 0 and 1 are the special "none" and "colorful" entries that
         * selectColor and onBindViewHolder depend on, and every other entry is a hex string that
         * Color.parseColor accepts.
         */
        val colors = listOf(
            "none",
            "colorful",
            "#018BFF",
            "#00BDFF",
            "#64FFD9",
            "#1FE9B6",
            "#64DC17",
            "#77FE07",
            "#ED84FF",
            "#CE48FF",
            "#FF5252",
            "#FEAC91",
            "#FEEF40",
            "#FFC234",
            "#000000",
            "#FFFFFF"
        )
    }

    // Colors outside the preset list are shown as selected on the "colorful" item (index 1).
    fun selectColor(color: String) {
        if (color == "") {
            return
        }

        // Both lookups give -1 for a custom color that is not in the palette.
        val oldIndex = colors.indexOf(currentColor)

        val index = colors.indexOf(color)

        currentColor = color

        // Example: going from "#018BFF" (2) to "#FF5252" (10) refreshes cells 2 and 10, and going
        // from a custom value to "#000000" refreshes cell 1, which held the mark, and cell 14.
        if (index != -1) {
            if (oldIndex != -1) {
                notifyItemChanged(oldIndex)
            } else {
                notifyItemChanged(1)
            }
            notifyItemChanged(index)
        } else if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
            notifyItemChanged(1)
        }
    }

    class WaterColorViewHolder(
        binding: ItemWaterColorBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemWaterColorBinding

        init {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates WaterColorViewHolder.
        holder as WaterColorViewHolder
        // Read at bind time, so a cell shows the selection as of its last bind, and selectColor's
        // notifyItemChanged calls are what rebind the affected cells.
        val currentColor = this.currentColor
        val color = colors[position]
        val callback = this.callback

        holder.binding.colorView.run {
            if (color == "none") {
                background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.icon_none
                )
            } else if (color == "colorful") {
                background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.round_colors
                )
            } else {
                setBackgroundColor(Color.parseColor(color))
            }

            setDebouncedClickListener {
                // The cast assumes the callback is a FragmentIndexPair. Index 0 must hold a
                // WaterEditFragment and any other index a WaterStyleFragment, or the casts below
                // throw.
                val pair = callback as FragmentIndexPair
                when (pair.index) {
                    0 -> {
                        val fragment = pair.fragment as WaterEditFragment
                        if (color == "colorful") {
                            fragment.showColorDialog()
                        } else {
                            fragment.waterColorAdapter.selectColor(color)
                            fragment.waterMarkManager.pendingColor = color
                            fragment.waterAdapters.watermarkAdapter.setColor(color)
                            fragment.waterAdapters.headAdapter.setColor(color)
                        }
                    }
                    else -> {
                        val fragment = pair.fragment as WaterStyleFragment
                        if (color == "colorful") {
                            fragment.showColorDialog()
                        } else {
                            fragment.waterColorAdapter.selectColor(color)
                            fragment.waterMarkManager.pendingColor = color
                            fragment.waterMarkController.watermarkAdapter.setColor(color)
                            fragment.waterMarkController.headAdapter.setColor(color)
                        }
                    }
                }
            }
        }

        holder.binding.checkView.run {
            if (colors.isEmpty()) {
                setVisible(color == "colorful")
            } else {
                // The return leaves onBindViewHolder as soon as currentColor is found in the
                // palette. Only when no entry matches does the mark fall back to the "colorful"
                // cell.
                colors.forEach {
                    if (it == currentColor) {
                        setVisible(
                            color == currentColor
                        )
                        return
                    }
                }
                setVisible(color == "colorful")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WaterColorViewHolder(
            ItemWaterColorBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_water_color,
                        parent,
                        false
                    )
            )
        )
    }
}
