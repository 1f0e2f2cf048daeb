package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.preferences.core.MutablePreferences

/** Writes [generatedDeviceId] under the device-id key in the preferences store. */
internal class DeviceIdPreferenceEdit(
    private val generatedDeviceId: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any value already stored under the key; an empty id is written as is.
        preferences[DeviceIdDataSource.DEVICE_ID_KEY] = generatedDeviceId
    }
}
