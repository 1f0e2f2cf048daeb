/*
 * Fetches the WaterMarkManager from the Koin container of the supplied component each time invoke
 * runs.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WaterMarkManagerProvider(private val inject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<WaterMarkManager> {
    override fun invoke(): WaterMarkManager {
        // The qualifier and parameters are passed straight to Koin, which throws if nothing
        // matches.
        return inject.getKoin().get<WaterMarkManager>(qualifier, parameters)
    }
}
