/*
 * Appends a WaterEditBean built from the two strings, with 11 and true as its other fields, to the
 * edit list.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean

class OnItemAddCallback(private val fragment: WaterEditFragment) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit {
        val adapter = fragment.adapter
        adapter.items.apply {
            adapter.items.add(WaterEditBean(p1, 11, true, p2))
            // The new row is always last, so position size - 1 is reported.
            adapter.notifyItemRangeInserted(adapter.items.size - 1, 1)
        }
    }
}
