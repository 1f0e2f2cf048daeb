/*
 * Shows a fixed palette of six color resources in a RecyclerView. The selected swatch is drawn at
 * full scale and the others at 0.8. A tap goes through the dialog held by the holder that was
 * passed in, and it updates that dialog's own color adapter. It stores the new selection and
 * refreshes the old and new rows so both rebind with the right scale. Finally it hands the tapped
 * position to setLabelColor.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.databinding.ItemColorAddBinding
import com.zenrafen.exquisite.camera.dialog.DialogAddTextHolder
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener

class AddColorAdapter(dialogHolder: DialogAddTextHolder) :
    RecyclerView.Adapter<AddColorAdapter.ColorViewHolder>() {
    /**
     * The holder is stored under the callback type and cast back to DialogAddTextHolder when a
     * swatch is tapped.
     */
    val callback: AddPreviewCallback = dialogHolder
    /**
     * The first palette entry starts out selected.
     */
    var selectedColor = ColorRes.analysisColor1
    companion object {
        val colors = listOf(ColorRes.analysisColor1, ColorRes.analysisColor2, ColorRes.analysisColor3, ColorRes.analysisColor4, ColorRes.analysisColor5, ColorRes.white)
    }

    class ColorViewHolder(val binding: ItemColorAddBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // Selection is a match of resource IDs, so a color outside the palette leaves every swatch
        // at 0.8.
        val selected = selectedColor
        val color = colors[position]
        with(holder.binding) {
            if (color == selected) {
                btnColor.scaleX = 1.0F
                btnColor.scaleY = 1.0F
            } else {
                btnColor.scaleX = 0.8F
                btnColor.scaleY = 0.8F
            }
            colorView.setImageResource(color)

            btnColor.setDebouncedClickListener {
                val dialogHolder = callback as DialogAddTextHolder
                with(dialogHolder.dialog) {
                    val adapter = colorAdapter
                    // A zero color keeps the stored selection, but setLabelColor still runs.
                    if (color != 0) {
                        val currentPos = colors.indexOf(color)
                        val oldPos = colors.indexOf(adapter.selectedColor)
                        adapter.selectedColor = color
                        if (currentPos != -1) {
                            if (oldPos != -1) {
                                adapter.notifyItemChanged(oldPos)
                            } else {
                                // When the previous selection is not in the palette, row 1 is
                                // refreshed in place of a real old row.
                                adapter.notifyItemChanged(1)
                            }
                            adapter.notifyItemChanged(currentPos)
                        } else if (oldPos != -1) {
                            adapter.notifyItemChanged(oldPos)
                            adapter.notifyItemChanged(1)
                        }
                    }
                    // Passes the adapter position captured at bind time, not the color value.
                    setLabelColor(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        return ColorViewHolder(
            ItemColorAddBinding.bind(LayoutInflater.from(parent.context).inflate(
                LayoutResources.item_color_add, parent, false)
        ))
    }
}
