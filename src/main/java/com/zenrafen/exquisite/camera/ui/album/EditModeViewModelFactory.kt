package com.zenrafen.exquisite.camera.ui.album

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil.i_2
import qualifier.DefinitionQualifier
import app.viewmodel.KoinViewModelCreator

class EditModeViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: DefinitionQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any?)?
) : Function0<EditModeViewModel> {
    override operator fun invoke(): EditModeViewModel {
        // ownerProducer is called on every invoke, so each call may use a different store.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras come from the explicit producer first, then the owner's defaults if it is a
        // ComponentActivity, otherwise the fragment's defaults.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras)
        val scope = i_2.f0(fragment)
        return KoinViewModelCreator.createViewModel(
            viewModelClass = EditModeViewModel::class,
            viewModelStore = store,
            creationExtras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
