/*
 * Creates a SettingViewModel through Koin for a fragment. On each invoke it obtains the store
 * owner from ownerProducer, picks the creation extras, and forwards them to KoinViewModelCreator
 * with the fragment's Koin scope, qualifier and parameters.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.viewmodel.KoinViewModelCreator

class SettingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<SettingViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SettingViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // The fallback order is: extrasProducer if given, else a ComponentActivity owner's
        // defaults, else the fragment's own. An activity owner with no producer therefore uses the
        // activity's extras.
        val defaultViewModelCreationExtras =
            extrasProducer?.invoke()
                ?: owner.let {
                    if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else null
                } ?: fragment.defaultViewModelCreationExtras

        return KoinViewModelCreator.createViewModel(
            SettingViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
