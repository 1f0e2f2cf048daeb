package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.amap.LocationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lazily resolves the location manager from Koin.
 */
fun KoinComponent.stateLocationManager(): Lazy<LocationManager> {
    // Koin resolves this only on first use of the Lazy value.
    return inject<LocationManager>()
}
