package com.zenrafen.exquisite.camera.ui.water

/**
 * Stores p1 as the value at index under a fixed title. The Boolean is ignored.
 */
class AltitudeEditCallback(private val fragment: WaterEditFragment, private val index: Int) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean): Unit {
        fragment.adapter.updateItem(index, "海拔", p1)
    }
}
