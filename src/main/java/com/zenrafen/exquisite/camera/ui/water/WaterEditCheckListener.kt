package com.zenrafen.exquisite.camera.ui.water

import android.widget.CompoundButton
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import kotlin.jvm.internal.Ref

class WaterEditCheckListener(@JvmField val adapterCallback: WaterEditListener, @JvmField val position: Int, @JvmField val viewHolder: WaterEditAdapter.WaterEditViewHolder, @JvmField val data: WaterEditBean, @JvmField val content: String):
    CompoundButton.OnCheckedChangeListener {


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Throws ClassCastException unless the callback is a WaterEditCallback.
        val fragment = (adapterCallback as WaterEditCallback).fragment
        val items = fragment.adapter.items
        // Store the new open state on the item and persist the list.
        if (position >= 0 && position < items.size) {
            items[position].isOpen = isChecked
        }
        // An empty list is never persisted.
        if (items.isNotEmpty()) {
            fragment.waterMarkManager.updateCurrentWaterMark(items)
        }
        // content is read when the check changes, not when the listener is made.
        viewHolder.bindContent(data,isChecked,content)
    }
}
