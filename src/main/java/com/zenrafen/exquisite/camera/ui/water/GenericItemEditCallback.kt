package com.zenrafen.exquisite.camera.ui.water

/**
 * p1 becomes the title and p2 the value of the item at index.
 */
class GenericItemEditCallback(private val fragment: WaterEditFragment, private val index: Int) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit {
        fragment.adapter.updateItem(index, p1, p2)
    }
}
