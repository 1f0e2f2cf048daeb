package com.zenrafen.exquisite.camera.ui.water

/**
 * longitudeText is parsed as longitude and latitudeText as latitude. Nothing happens when no POI is
 * selected, and non-numeric text throws.
 */
class PointEditWithoutPermissionCallback(private val fragment: WaterEditFragment) : (String, String) -> Unit {
    override fun invoke(longitudeText: String, latitudeText: String): Unit {
        fragment.locationController.selectedPoi.value?.run {
            apply { longitude = longitudeText.toDouble() }.run {
                latitude = latitudeText.toDouble()
            }
            // The type-7 rows (and type-4 titles) are rewritten from the edited POI and reloaded.
            fragment.waterMarkManager.updateCurrentWaterMarkAddress(this)
        }
    }
}
