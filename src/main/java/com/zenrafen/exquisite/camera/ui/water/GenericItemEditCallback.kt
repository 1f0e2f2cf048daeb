package com.zenrafen.exquisite.camera.ui.water

/**
 * title and value replace those of the item at index.
 */
class GenericItemEditCallback(private val fragment: WaterEditFragment, private val index: Int) : (String, String) -> Unit {
    override fun invoke(title: String, value: String): Unit {
        fragment.adapter.updateItem(index, title, value)
    }
}
