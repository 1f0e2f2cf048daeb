package com.zenrafen.exquisite.camera.ui.camera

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

/**
 * Resolves the CameraViewModel with Koin into the store of whichever owner ownerProducer returns.
 * Because the store holds the instance, every resolution against the same owner shares one view
 * model.
 */
class CameraViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : (() -> ViewModel) {
    /**
     * The opt-in is required because resolveViewModel carries the KoinInternalApi marker.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Creation extras fall back from the explicit producer to the activity's defaults, if the
        // owner is a ComponentActivity, and otherwise to the fragment's. Dependencies come from
        // the fragment's Koin scope.
        return resolveViewModel(
            CameraViewModel::class,
            owner.viewModelStore, null,
            extrasProducer?.invoke()
                ?: if (owner is ComponentActivity) {
                    owner.defaultViewModelCreationExtras
                } else fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
