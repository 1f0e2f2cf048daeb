/*
 * Lazily resolves the steganography WatermarkManager from the given Koin component with the
 * optional qualifier and parameters.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LsbWatermarkManagerProvider(private val inject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<WatermarkManager> {
    override fun invoke(): WatermarkManager {
        // Koin throws if no matching definition exists.
        return inject.getKoin().get<WatermarkManager>(qualifier, parameters)
    }
}
