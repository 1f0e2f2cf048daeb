/*
 * Deletes the row at index from the fragment's edit list and notifies the adapter; an out-of-range
 * index leaves the list unchanged.
 */
package com.zenrafen.exquisite.camera.ui.water

class NormalItemDeleteCallback(private val fragment: WaterEditFragment, private val index: Int) : () -> Unit {
    override fun invoke(): Unit {
        val adapter = fragment.adapter
        adapter.items.apply {
            if (index in adapter.items.indices) {
                adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }
}
