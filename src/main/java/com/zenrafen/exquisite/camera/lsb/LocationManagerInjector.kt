package com.zenrafen.exquisite.camera.lsb

import com.zenrafen.exquisite.camera.amap.LocationManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up LocationManager in Koin on every invoke, using the given qualifier and parameters. The
 * result is returned as LocationManager.
 */
class LocationManagerInjector(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LocationManager {
    override fun invoke() =
        thisInject.getKoin().get<LocationManager>(LocationManager::class, qualifier, parameters);
}
