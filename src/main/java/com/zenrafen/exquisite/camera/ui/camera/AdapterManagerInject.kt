/*
 * Lazily resolves an AdapterManager from Koin: each invoke looks it up in the root scope of the
 * Koin instance reached through the given component, passing the stored qualifier and parameter
 * definition along.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.steganography.AdapterManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AdapterManagerInject(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AdapterManager> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): AdapterManager {
        return with(thisInject) {
            getKoin().scopeRegistry.rootScope
                .get(AdapterManager::class, qualifier, parameters)
        }
    }
}
