/*
 * Shows captured photos in a grid behind a single header row at position 0. Position 0 has view
 * type 1 and gets a header holder, and every later position has type 0 and loads items[position -
 * 1] into a photo view through loadImage with SkipMemoryCacheTransform. headVisible is read only
 * when the header is bound, so a change shows only after the header is rebound.
 * CaptureSpanSizeLookup reads getItemViewType to stretch the header across the grid.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.databinding.ItemCaptureHeadBinding
import com.zenrafen.exquisite.camera.databinding.ItemCaptureImageBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setVisible

class CaptureItemAdapter : RecyclerView.Adapter<CaptureItemAdapter.BaseCaptureViewHolder>() {

    /**
     * items[i] appears at adapter position i + 1. The adapter never notifies when this list
     * changes, so whoever edits it must call a notify method.
     */
    val items: ArrayList<String> = arrayListOf()

    @JvmField var headVisible: Boolean = true

    /**
     * item多出一个头部扩展
     */
    override fun getItemCount(): Int = items.size.plus(1)

    /**
     * Type 1 marks the header and type 0 every photo. Binding, holder creation and the span lookup
     * all branch on these two values.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> 1
        else -> 0
    }

    /**
     * This branches on view type, not on holder class, so the casts hold only while
     * onCreateViewHolder maps each type to the matching holder. For example, position 3 loads
     * items[2].
     */
    override fun onBindViewHolder(holder: BaseCaptureViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as CaptureItemViewHolder).binding.photo.loadImage(
                items[position.minus(1)],
                block = SkipMemoryCacheTransform,
            )
        }
        if (getItemViewType(position) == 1) {
            (holder as CaptureHeadViewHolder).binding.root.let {
                it.setVisible(headVisible)
                // As well as calling setVisible, this shrinks the header to 0 by 0 when
                // headVisible is false, so it takes no space. When headVisible is true, the header
                // fills the width and wraps its height.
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
     * Inflating with the parent but without attaching gives the root layout params from the
     * RecyclerView, and the header bind later edits them. Any type other than 0 yields a header
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCaptureViewHolder = when (viewType) {
        0 ->
            CaptureItemViewHolder(
                ItemCaptureImageBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
        else ->
            CaptureHeadViewHolder(
                ItemCaptureHeadBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    abstract class BaseCaptureViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CaptureHeadViewHolder(val binding: ItemCaptureHeadBinding) : BaseCaptureViewHolder(binding.root)
    class CaptureItemViewHolder(val binding: ItemCaptureImageBinding) : BaseCaptureViewHolder(binding.root)

}
