/*
 * Drives a grid of progress cells behind a header row at position 0. fillItems rebuilds items as 0
 * to size - 1 and refreshes everything. A cell at adapter position p is shown only when p is at
 * most maxPosition, and the header follows headVisible. CaptureProgressSpanSizeLookup widens the
 * header across all spans.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.databinding.ItemCaptureHead2Binding
import com.zenrafen.exquisite.camera.databinding.ItemCaptureImage2Binding
import com.zenrafen.exquisite.camera.extensions.setVisible

class CaptureProgressAdapter : RecyclerView.Adapter<CaptureProgressAdapter.BaseCaptureViewHolder>() {

    /**
     * The bind never reads these values, so only their count matters.
     */
    val items: ArrayList<Int> = arrayListOf()

    @JvmField var headVisible: Boolean = true

    /**
     * This is compared with adapter positions, which count the header. With maxPosition 2,
     * positions 1 and 2 (items 0 and 1) show and the rest are hidden, while the default of 0 shows
     * no cells. Changing it does not notify.
     */
    var maxPosition: Int = 0

    /**
     * Rebuilds items from scratch: size 3 gives [0, 1, 2], and size 0 or a negative size leaves
     * the list empty, so only the header remains.
     */
    fun fillItems(size: Int) {
        items.clear()
        size.minus(1).takeIf { it >= 0 }?.let { value ->
            for (index in 0..value) {
                items += index
            }
        }
        // A full refresh is needed because every cell and the header may change.
        notifyDataSetChanged()
    }


    /**
     * item多出一个头部扩展
     */
    override fun getItemCount(): Int = items.size.plus(1)

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 1
        else -> 0
    }

    /**
     * Cells only switch photo2 visibility by position.
     */
    override fun onBindViewHolder(holder: BaseCaptureViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as CaptureProgressItemViewHolder).binding.photo2.setVisible(
                position <= maxPosition,
            )
        }

        if (getItemViewType(position) == 1) {
            (holder as CaptureProgressHeadViewHolder).binding.root.let {
                it.setVisible(headVisible)
                // When hidden, the header shrinks to 0 by 0, so it takes no space. When shown, it
                // takes the full width and wraps its height.
                it.layoutParams.apply {
                    width = when (headVisible) {
                        true -> MATCH_PARENT
                        else -> 0
                    }
                    height = when (headVisible) {
                        true -> WRAP_CONTENT
                        else -> 0
                    }
                }
            }
        }
    }

    /**
     * The casts in the bind depend on this mapping matching getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCaptureViewHolder = when (viewType) {
        0 ->
            CaptureProgressItemViewHolder(
                ItemCaptureImage2Binding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
        else ->
            CaptureProgressHeadViewHolder(
                ItemCaptureHead2Binding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    abstract class BaseCaptureViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CaptureProgressHeadViewHolder(val binding: ItemCaptureHead2Binding) : BaseCaptureViewHolder(binding.root)
    class CaptureProgressItemViewHolder(val binding: ItemCaptureImage2Binding) : BaseCaptureViewHolder(binding.root)

}
