package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import component.FlowCollectable
import qualifier.DefinitionQualifier

/**
 * Property injector for [WatermarkManager]
 */
class WatermarkManagerInjector(
    private val injector: FlowCollectable,
    private val qualifier: DefinitionQualifier?,
    private val parameters: (() -> Any?)?
) : Function0<WatermarkManager> {
    /**
     * Resolves the steganography WatermarkManager from the root scope, not the water package's
     * WaterMarkManager.
     */
    override operator fun invoke(): WatermarkManager = injector.getKoin().scopeRegistry.rootScope.resolve(parameters, WatermarkManager::class, qualifier)
}
