/*
 * Applies a picked colour string to the colour list selection, the pending watermark colour and
 * both preview adapters.
 */
package com.zenrafen.exquisite.camera.ui.water

class ShowColorDialogCallback(private val fragment: WaterEditFragment) : (String) -> Unit {
    override fun invoke(p1: String): Unit {
        fragment.waterColorAdapter.selectColor(p1)
        fragment.waterMarkManager.pendingColor = p1
        fragment.waterAdapters.watermarkAdapter.setColor(p1)
        fragment.waterAdapters.headAdapter.setColor(p1)
    }
}
