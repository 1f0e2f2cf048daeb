package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks
import com.zenrafen.exquisite.camera.steganography.AdapterManager

class AdapterManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: p9.a_2?,
    private val parameters: Function0<*>?
) : (() -> AdapterManager) {

    override fun invoke(): AdapterManager {
        // Every call repeats the lookup with the same parameters and qualifier; nothing is cached
        // here.
        return coil.i_2.f0(callbacks)
            .b(parameters, AdapterManager::class, qualifier)
    }
}
