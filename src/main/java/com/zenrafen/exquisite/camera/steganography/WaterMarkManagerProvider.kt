/*
 * Resolves a WaterMarkManager from the given component's Koin container on each call, passing the
 * stored qualifier and optional parameters.
 */
package com.zenrafen.exquisite.camera.steganography

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves the [WaterMarkManager] from the injecting component's Koin container. */
class WaterMarkManagerProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Nothing is cached here, so every invoke performs a fresh Koin lookup.
     */
    override fun invoke(): Any? {
        return thisInject.getKoin().get(WaterMarkManager::class, qualifier, parameters)
    }
}
