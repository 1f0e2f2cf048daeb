package com.zenrafen.exquisite.camera.ui.location

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Always resolves LocationViewModel, in the store of whichever owner ownerProducer returns.
 */
class ActivityViewModelProvider(
    private val fragment: Fragment, private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Extras come from extrasProducer first, then a ComponentActivity owner, then the
        // fragment.
        return owner.viewModelStore.let { viewModelStore ->
            i9.a_2.a(
                LocationViewModel::class, viewModelStore, extrasProducer?.invoke()
                    ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras, qualifier, coil.i_2.f0(fragment), parameters
            )
        }
    }
}
