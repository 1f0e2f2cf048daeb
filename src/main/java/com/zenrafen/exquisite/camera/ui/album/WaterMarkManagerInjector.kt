/*
 * Two zero-argument functions each fetch a manager from the Koin container reached through the
 * given KoinComponent, using the stored qualifier and parameters; the two manager types come from
 * different packages.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Property injector for [WaterMarkManager]
 */
class WaterMarkManagerInjector(
    private val injector: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WaterMarkManager> {
    /**
     * Each call does a fresh lookup; whether the same instance returns depends on how the type is
     * registered in Koin.
     */
    override operator fun invoke(): WaterMarkManager = injector.getKoin().get(WaterMarkManager::class, qualifier, parameters)
}

/**
 * Property injector for [WatermarkManager]
 */
class WatermarkManagerInjector(
    private val injector: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<WatermarkManager> {
    /**
     * Same lookup as above, for the steganography WatermarkManager.
     */
    override operator fun invoke(): WatermarkManager = injector.getKoin().get(WatermarkManager::class, qualifier, parameters)
}
