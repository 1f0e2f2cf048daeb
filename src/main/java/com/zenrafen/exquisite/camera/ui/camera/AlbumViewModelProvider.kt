/*
 * Builds an AlbumViewModel through Koin for a fragment. Each call to invoke asks ownerProducer for
 * the store owner again, chooses the creation extras, and passes them to
 * KoinViewModelCreator.createViewModel with the owner's ViewModelStore and the fragment's Koin
 * scope.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.viewmodel.KoinViewModelCreator

class AlbumViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<AlbumViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AlbumViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras are chosen in order: extrasProducer, then the owner's defaults if the owner is a
        // ComponentActivity, then the fragment's. For example, a null extrasProducer with a
        // Fragment owner falls through to fragment.defaultViewModelCreationExtras.
        val defaultViewModelCreationExtras =
            extrasProducer?.invoke()
                ?: owner.let {
                    if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else null
                } ?: fragment.defaultViewModelCreationExtras

        return KoinViewModelCreator.createViewModel(
            AlbumViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
