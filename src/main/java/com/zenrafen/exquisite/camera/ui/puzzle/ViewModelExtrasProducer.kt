/*
 * Supplies CreationExtras for view model creation. It uses extrasProducer when one is given and it
 * returns non-null; otherwise it uses the activity's default creation extras.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
