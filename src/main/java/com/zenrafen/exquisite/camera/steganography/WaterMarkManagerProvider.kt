package com.zenrafen.exquisite.camera.steganography

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager

/** Lazily resolves the [WaterMarkManager] from the injecting component's Koin container. */
class WaterMarkManagerProvider(
    private val thisInject: k9.a_2,
    private val qualifier: p9.a_2,
    private val parameters: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolution runs on every invoke, passing qualifier and parameters through unchanged.
        return thisInject.getKoin().a.d.b(parameters, WaterMarkManager::class, qualifier)
    }
}
