/*
 * Resolves an EditModeViewModel through Koin as a zero-argument function that can back a lazy
 * property. Each call asks the producer for a store owner, chooses creation extras and passes the
 * store, extras, qualifier, the fragment's Koin scope and parameters to resolveViewModel.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class EditModeViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<EditModeViewModel> {
    override operator fun invoke(): EditModeViewModel {
        // The owner is produced anew on each call, so the store may belong to the fragment, its
        // activity or any other owner the producer returns.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras come from extrasProducer when one is given, else from the owner if it is a
        // ComponentActivity, else from the fragment.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras)
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = EditModeViewModel::class,
            viewModelStore = store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
