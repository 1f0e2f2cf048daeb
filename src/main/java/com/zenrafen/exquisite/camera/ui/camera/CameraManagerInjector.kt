package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks

class CameraManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: p9.a_2?,
    private val parameters: Function0<*>?
) : (() -> CameraManager) {

    override fun invoke(): CameraManager {
        // Every call repeats the lookup; nothing is cached here.
        return coil.i_2.f0(callbacks).b(parameters, CameraManager::class, qualifier)
    }
}
