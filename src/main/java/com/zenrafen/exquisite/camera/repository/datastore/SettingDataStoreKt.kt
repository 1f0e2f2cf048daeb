/*
 * Declares a file-private Context extension that provides the settings Preferences DataStore, a
 * single instance per process bound to this name.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.settingDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "com.hbhl.dataStore.settingDataStore"
)
