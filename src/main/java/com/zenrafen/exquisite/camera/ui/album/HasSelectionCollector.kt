/*
 * Emits true downstream when the incoming value is true or the edit-mode view model currently has
 * any selected items.
 */
package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.FlowCollector

class HasSelectionCollector(private val downstream: FlowCollector<Boolean>, private val viewModel: EditModeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(value or viewModel.selectedItemsFlow.value.isNotEmpty())
    }
}
