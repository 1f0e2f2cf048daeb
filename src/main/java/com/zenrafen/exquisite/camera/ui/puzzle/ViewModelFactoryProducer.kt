/*
 * Returns the activity's default view model factory on each call, for use wherever a factory
 * producer function is expected.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
