package com.zenrafen.exquisite.camera.lsb

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up WaterMarkManager in Koin on every invoke, using the given qualifier and parameters. The
 * result is returned as WaterMarkManager.
 */
class WaterMarkManagerInjector(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> WaterMarkManager {
    override fun invoke() =
        thisInject.getKoin().get<WaterMarkManager>(WaterMarkManager::class, qualifier, parameters);
}
