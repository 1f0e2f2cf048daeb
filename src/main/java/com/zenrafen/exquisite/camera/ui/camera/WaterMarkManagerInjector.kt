/*
 * Resolves the WaterMarkManager from the water package, which is distinct from the steganography
 * WatermarkManager. It reaches Koin through the given component and passes the optional qualifier
 * and parameters on every invoke.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WaterMarkManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> WaterMarkManager) {

    override fun invoke(): WaterMarkManager {
        return callbacks.getKoin()
            .get(WaterMarkManager::class, qualifier, parameters)
    }
}
