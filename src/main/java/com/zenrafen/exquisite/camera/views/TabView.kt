/*
 * A custom tab that inflates its own layout, reads an optional color and title from XML
 * attributes, and first shows the title in the unselected style. updateSelection toggles between
 * the two looks by changing text color, weight, size, indicator, tint and background. It also
 * hides the VIP icon in every tab passed to it. After changing the tab, it requests a redraw in
 * the way that matches the calling thread.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.StyleableResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.TabLayoutBinding
import com.zenrafen.exquisite.camera.extensions.setVisibleOrInvisible

class TabView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var title: String? = null
    val binding: TabLayoutBinding

    /**
     * Used when tabColor is not set; as a color int, -1 is 0xFFFFFFFF, which is opaque white.
     */
    var selectedColor = -1

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false and then calling addView makes the layout child 0,
        // which the bind call below depends on.
        addView(inflater.inflate(LayoutResources.tab_layout, this, false))
        binding = TabLayoutBinding.bind(getChildAt(0))

        context.obtainStyledAttributes(attrs, StyleableResources.TabView).apply {
            // Loops only over attributes actually present in the XML, so any that are not set keep
            // their field defaults.
            for (i in 0 until indexCount) {
                when(val attr = getIndex(i)) {
                    StyleableResources.TabView_tabColor -> selectedColor = getColor(attr, -1)
                    StyleableResources.TabView_tabTitle -> title = getString(attr)
                }
            }
            // The TypedArray must not be read after recycle.
            recycle()
        }

        binding.run {
            tabTitle.text = title
            // Unselected tabs use 60% white
            tabTitle.setTextColor(0x99FFFFFF.toInt())
        }
    }

    fun setFalse(flag: Boolean) {
    }

    fun updateSelection(selectedArr: ArrayList<TabView>, selected: Boolean) {
        binding.run {
            tabTitle.setTextColor(if (selected) selectedColor else 0x99FFFFFF.toInt())
            tabTitle.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            tabTitle.textSize = if (selected) 16f else 14f
            view.setVisibleOrInvisible(selected)
            val cv = root.findViewById<View>(ViewIds.view)
            // The tint is applied only when the view is a CircleView; other view types are left
            // unchanged.
            if (cv is CircleView) {
                cv.setColor(ColorRes.primaryColor)
            }
            // Runs for both selected and unselected calls, so every tab in the list loses its VIP
            // icon whenever any tab updates.
            selectedArr.forEach { it.findViewById<ImageView>(ViewIds.iv_vip)?.visibility = View.GONE }
            root.findViewById<LinearLayout>(ViewIds.ll_tab)?.setBackgroundResource(if (selected) DrawableResources.bg_tab else DrawableResources.bg_tab_un)
        }
        // invalidate is allowed only on the main thread; postInvalidate queues the redraw when
        // called from another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }
}
