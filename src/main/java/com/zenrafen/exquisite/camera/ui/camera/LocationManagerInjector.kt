package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks
import com.zenrafen.exquisite.camera.amap.LocationManager

class LocationManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: p9.a_2?,
    private val parameters: Function0<*>?
) : (() -> LocationManager) {

    override fun invoke(): LocationManager {
        // Every call repeats the lookup with the same parameters and qualifier; nothing is cached
        // here.
        return coil.i_2.f0(callbacks)
            .b(parameters, LocationManager::class, qualifier)
    }
}
