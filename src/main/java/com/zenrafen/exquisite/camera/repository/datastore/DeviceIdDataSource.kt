/*
 * Returns a persistent device identifier by reading the ID saved in a Preferences DataStore or, on
 * first use, deriving one and writing it back. Derivation prefers the Android ID and otherwise
 * builds a prefixed timestamp. After the write succeeds, later calls take the early return and get
 * the same string.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import device.DeviceInfoProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * DeviceId存储实现
 */
class DeviceIdDataSource(val context: Context) : DataStoreApi,  KoinComponent{
    /**
     * Resolves DeviceInfoProvider from Koin on first access, under a lock, so the injected
     * dependency exists before the ID lookup.
     */
    private val lazyDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DeviceInfoProvider>()
    }
    private val dataStore by lazy { context.appDataStore }

    companion object {
        /**
         * The delegate keeps one DataStore instance per name for the process, so every use of this
         * extension shares the same file.
         */
        val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "com.hbhl.dataStore.appDataStore"
        )
        val DEVICE_ID_KEY = stringPreferencesKey("deviceId")
    }

    override suspend fun getDeviceId(): String {
        // first() reads only the current snapshot and then stops collecting instead of observing
        // later changes.
        val saveId = dataStore.data.map { it[DEVICE_ID_KEY] }.first()
        if (!saveId.isNullOrBlank()) {
            return saveId
        }

        //使用Android_ID（先确保依赖已注入）
        lazyDependency
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceId: String
        // A blank Android ID, or one equal to the excluded constant, falls through to the
        // generated ID.
        if (!androidId.isNullOrBlank() && androidId != "9774d56d682e549c") {
            deviceId = androidId
        } else {
            //生成自定义ID
            val prefix = "llcamera"
            // Wall-clock time minus uptime: now 1700000000000 ms with uptime 3600000 ms gives
            // "llcamera1699996400000".
            val time = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            deviceId = prefix + time
        }

        //更新到数据库
        dataStore.edit { data ->
            data[DEVICE_ID_KEY] = deviceId
        }
        return deviceId
    }

}
