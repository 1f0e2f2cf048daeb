/*
 * Resolves a LocationViewModel through Koin each time it is invoked, using the fragment's Koin
 * scope for dependencies. The view model is stored in the view-model store of whatever owner the
 * producer returns, so a host-activity owner lets fragments share one instance.
 */
package com.zenrafen.exquisite.camera.ui.location

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment, private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        return owner.viewModelStore.let { viewModelStore ->
            resolveViewModel(
                LocationViewModel::class, viewModelStore, null, extrasProducer?.invoke()
                    ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters
            )
        }
    }
}
