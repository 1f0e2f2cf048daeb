/*
 * Persists eight boolean flags and one integer setting in a single Preferences DataStore file.
 * Each update method writes exactly one key inside an atomic edit and suspends until the change is
 * committed, so awaited calls land in the order they were made. No method here reads values back;
 * the public dataStore and the key constants are what a reader would use.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class SettingDataStoreImpl(context: Context) : DataStoreListener {

    /**
     * Resolves the shared delegate, so every instance, whatever Context it was built with, uses
     * the same underlying store instead of opening its own.
     */
    val dataStore = context.dataStoreDelegate

    companion object {
        /**
         * Declared once as an extension delegate because opening two DataStores on one file in the
         * same process is an error; the store is created lazily on first access and then reused.
         */
        private val Context.dataStoreDelegate by preferencesDataStore(name = "com.cssq.dataStore.settingDataStore")
        val autoSaveKey = booleanPreferencesKey("isAutoSave")
        val saveOriginKey = booleanPreferencesKey("isSaveOrigin")
        val hideLogoKey = booleanPreferencesKey("isHideLogo")
        val hideCodeKey = booleanPreferencesKey("isHideCode")
        val selfieMirrorKey = booleanPreferencesKey("isSelfieMirror")
        val captureShakeKey = booleanPreferencesKey("isCaptureShake")
        val captureVolKey = booleanPreferencesKey("isCaptureVol")
        val baselineKey = booleanPreferencesKey("isBaseline")
        val photoRadioKey = intPreferencesKey("photoRadio")

    }



    override suspend fun updateAutoSave (
        value: Boolean,
    ) {
        dataStore.edit { it[autoSaveKey] = value }
    }

    override suspend fun updateSaveOrigin (
        value: Boolean,
    ) {
        dataStore.edit { it[saveOriginKey] = value }
    }
    override suspend fun updateHideLogo (
        value: Boolean,
    ) {
        dataStore.edit { it[hideLogoKey] = value }
    }

    override suspend fun updateHideCode (
        value: Boolean,
    ) {
        dataStore.edit { it[hideCodeKey] = value }
    }

    override suspend fun updateSelfieMirror (
        value: Boolean,
    ) {
        dataStore.edit { it[selfieMirrorKey] = value }
    }

    override suspend fun updateCaptureShake (
        value: Boolean,
    ) {
        dataStore.edit { it[captureShakeKey] = value }
    }

    override suspend fun updateCaptureVol (
        value: Boolean,
    ) {
        dataStore.edit { it[captureVolKey] = value }
    }

    override suspend fun updateBaseline (
        value: Boolean,
    ) {
        dataStore.edit { it[baselineKey] = value }
    }

    override suspend fun updatePhotoRadio(
        value: Int,
    ) {
        dataStore.edit { it[photoRadioKey] = value }
    }
}
