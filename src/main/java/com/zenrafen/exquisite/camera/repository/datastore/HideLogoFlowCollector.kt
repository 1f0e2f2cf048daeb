/*
 * Converts each Preferences emission into the stored hide-logo flag for downstream, using false as
 * the default for an unset key.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HideLogoFlowCollector(private val downstream: FlowCollector<Boolean?>): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        downstream.emit((value as Preferences)[SettingDataStoreImpl.hideLogoKey] ?: false)
    }
}
