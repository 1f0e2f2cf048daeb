package com.zenrafen.exquisite.camera.repository.datastore

/** The app data store; DeviceIdDataSource keeps the device id in it. */
interface DataStoreApi {
    suspend fun getDeviceId(): String
}
