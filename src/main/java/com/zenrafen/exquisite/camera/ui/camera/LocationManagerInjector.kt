/*
 * Resolves the LocationManager from the map package through the Koin container reachable via the
 * given component, forwarding the optional qualifier and parameters. Resolution happens each time
 * it is invoked.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks
import com.zenrafen.exquisite.camera.amap.LocationManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocationManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> LocationManager) {

    override fun invoke(): LocationManager {
        return callbacks.getKoin()
            .get(LocationManager::class, qualifier, parameters)
    }
}
