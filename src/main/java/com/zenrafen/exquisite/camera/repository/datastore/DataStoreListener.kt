/*
 * Declares one suspend writer per setting, so callers must call them from a coroutine; eight take
 * an on/off switch and updatePhotoRadio takes an Int.
 */
package com.zenrafen.exquisite.camera.repository.datastore

/** Writes each setting to the settings DataStore; SettingDataStoreImpl is the implementation. */
interface DataStoreListener {
    suspend fun updateAutoSave(value: Boolean)
    suspend fun updateSaveOrigin(value: Boolean)
    suspend fun updateHideLogo(value: Boolean)
    suspend fun updateHideCode(value: Boolean)
    suspend fun updateSelfieMirror(value: Boolean)
    suspend fun updateCaptureShake(value: Boolean)
    suspend fun updateCaptureVol(value: Boolean)
    suspend fun updateBaseline(value: Boolean)
    /**
     * Takes the resolution level that CameraManager.photoRadio uses: 1, 2 or 3.
     */
    suspend fun updatePhotoRadio(value: Int)
}
