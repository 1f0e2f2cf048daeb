/*
 * Fetches a LocationManager from the Koin container behind the given component on every call,
 * passing the optional qualifier and parameters.
 */
package com.zenrafen.exquisite.camera.ui.location

import com.zenrafen.exquisite.camera.amap.LocationManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLocationManager(
    private val inject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> LocationManager {
    override fun invoke(): LocationManager = inject.getKoin().get(LocationManager::class, qualifier, parameters)
}
