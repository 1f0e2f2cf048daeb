/*
 * Lazily resolves a LocationManager from the given Koin component, using the optional qualifier
 * and parameters.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.amap.LocationManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocationManagerProvider(private val inject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<LocationManager> {
    override fun invoke(): LocationManager {
        // Koin throws if no LocationManager definition matches the qualifier.
        return inject.getKoin().get<LocationManager>(qualifier, parameters)
    }
}
