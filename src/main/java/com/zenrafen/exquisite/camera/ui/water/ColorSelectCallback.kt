/*
 * Stages a picked colour code: highlights it in the colour strip, stores it as pendingColor, and
 * recolours both watermark preview adapters.
 */
package com.zenrafen.exquisite.camera.ui.water

class ColorSelectCallback(private val fragment: WaterStyleFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        fragment.waterColorAdapter.selectColor(code)
        fragment.waterMarkManager.pendingColor = code
        val waterMarkManager = fragment.waterMarkController
        waterMarkManager.watermarkAdapter.setColor(code)
        waterMarkManager.headAdapter.setColor(code)
    }
}
