/*
 * Returns the activity's ViewModelStore when invoked, so view models stored there are scoped to
 * that activity.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
