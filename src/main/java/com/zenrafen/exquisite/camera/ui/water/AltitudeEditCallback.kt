package com.zenrafen.exquisite.camera.ui.water

/**
 * Stores value at index under a fixed title. The Boolean is ignored.
 */
class AltitudeEditCallback(private val fragment: WaterEditFragment, private val index: Int) : (String, Boolean) -> Unit {
    override fun invoke(value: String, isChecked: Boolean): Unit {
        fragment.adapter.updateItem(index, "海拔", value)
    }
}
