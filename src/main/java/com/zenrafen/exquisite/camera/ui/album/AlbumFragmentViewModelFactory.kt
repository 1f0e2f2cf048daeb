/*
 * Resolves AlbumViewModel through Koin into the ViewModelStore of the produced owner, so the
 * instance is shared with anything else using that store. Creation extras come from the caller's
 * producer when it is given and returns non-null, otherwise from the owner if it is a
 * ComponentActivity, otherwise from the fragment itself.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class AlbumFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer runs on every invoke, so the owner and its store are looked up fresh each
        // time.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: run {
            val activity = (owner as? ComponentActivity)
            activity?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        }
        // The Koin scope always comes from the fragment, even when the store belongs to an
        // activity owner.
        val scope: Scope = fragment.getKoinScope()
        // AlbumViewModel is requested with the optional qualifier and parameters, within the scope
        // of the fragment.
        return org.koin.viewmodel.resolveViewModel(AlbumViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
