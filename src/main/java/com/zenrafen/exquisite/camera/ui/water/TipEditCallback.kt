package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean

/**
 * Keeps the title taken from data and stores value at index. The Boolean is ignored.
 */
class TipEditCallback(private val fragment: WaterEditFragment, private val index: Int, private val data: WaterEditBean) : (String, Boolean) -> Unit {
    override fun invoke(value: String, isChecked: Boolean): Unit {
        fragment.adapter.updateItem(index, data.title, value)
    }
}
