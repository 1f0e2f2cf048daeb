/*
 * Maps each Preferences emission to the integer stored under photoRadioKey, emitting 2 when that
 * key has not been set.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PhotoRadioFlowCollector(private val downstream: FlowCollector<Int?>): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as Preferences)[SettingDataStoreImpl.photoRadioKey] ?: 2)
    }
}
