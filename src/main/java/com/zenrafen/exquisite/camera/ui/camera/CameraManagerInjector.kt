/*
 * Looks up a CameraManager in the Koin container reached through the given component, using the
 * optional qualifier and parameters. It resolves on each invoke and throws when nothing matches.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CameraManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : (() -> CameraManager) {

    override fun invoke(): CameraManager {
        return callbacks.getKoin().get(CameraManager::class, qualifier, parameters)
    }
}
