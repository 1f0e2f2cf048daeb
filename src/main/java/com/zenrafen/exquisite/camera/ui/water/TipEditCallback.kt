package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean

/**
 * Keeps the title taken from data and stores p1 as the value at index. The Boolean is ignored.
 */
class TipEditCallback(private val fragment: WaterEditFragment, private val index: Int, private val data: WaterEditBean) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean): Unit {
        fragment.adapter.updateItem(index, data.title, p1)
    }
}
