package com.zenrafen.exquisite.camera.ui.water

/**
 * p1 is parsed as longitude and p2 as latitude. Nothing happens when no POI is selected, and
 * non-numeric text throws.
 */
class PointEditWithoutPermissionCallback(private val fragment: WaterEditFragment) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit {
        fragment.locationController.selectedPoi.value?.run {
            apply { longitude = p1.toDouble() }.run {
                latitude = p2.toDouble()
            }
            // The type-7 rows (and type-4 titles) are rewritten from the edited POI and reloaded.
            fragment.waterMarkManager.updateCurrentWaterMarkAddress(this)
        }
    }
}
