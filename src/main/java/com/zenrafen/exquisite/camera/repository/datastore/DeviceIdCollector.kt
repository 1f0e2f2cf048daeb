package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The `map { prefs -> prefs[key] }` collector: projects the preferences snapshot down to the
 * stored device-id value.
 */
class DeviceIdCollector(
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be Preferences, else the cast throws; a missing key emits null.
        upstream.emit((value as Preferences)[DeviceIdDataSource.DEVICE_ID_KEY])
    }
}
