package com.zenrafen.exquisite.camera.ui.camera

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel

class AlbumViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: p9.a_2?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: Function0<*>?
) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        // The owner is produced on every call, not captured when this object is built.
        val owner = ownerProducer()
        return i9.a_2.a(
            AlbumViewModel::class,
            owner.viewModelStore,
            extrasProducer?.invoke()
                ?: if (owner is ComponentActivity) {
                    owner.defaultViewModelCreationExtras
                } else fragment.defaultViewModelCreationExtras,
            qualifier,
            coil.i_2.f0(fragment),
            parameters
        )
    }
}
