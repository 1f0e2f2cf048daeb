package com.zenrafen.exquisite.camera.ui.album

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil.i_2
import org.koin.core.scope.Scope

internal class AlbumFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: p9.a_2?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: Function0<*>?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win. Otherwise an activity owner's defaults are used, falling back to
        // the fragment's own defaults.
        val extras = extrasProducer?.invoke() ?: run {
            val activity = (owner as? ComponentActivity)
            activity?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        }
        val scope: Scope = i_2.f0(fragment)
        // AlbumViewModel is requested with the optional qualifier and parameters, within the scope
        // from i_2.f0.
        return i9.a_2.a(AlbumViewModel::class, store, extras, qualifier, scope, parameters)
    }
}
