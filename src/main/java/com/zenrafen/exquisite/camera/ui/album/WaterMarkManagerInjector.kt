package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import component.FlowCollectable
import qualifier.DefinitionQualifier

/**
 * Property injector for [WaterMarkManager]
 */
class WaterMarkManagerInjector(
    private val injector: FlowCollectable,
    private val qualifier: DefinitionQualifier?,
    private val parameters: (() -> Any?)?
) : Function0<WaterMarkManager> {
    /**
     * Resolves from the root scope. Its name differs from WatermarkManagerInjector only by letter
     * case.
     */
    override operator fun invoke(): WaterMarkManager = injector.getKoin().scopeRegistry.rootScope.resolve(parameters, WaterMarkManager::class, qualifier)
}
