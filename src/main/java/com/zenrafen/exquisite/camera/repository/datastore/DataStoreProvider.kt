package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Resolves the app preferences [DataStore] for the data source's context.
 */
internal class DataStoreProvider(
    private val dataSource: DeviceIdDataSource,
) : () -> DataStore<Preferences> {
    /**
     * The with block makes DeviceIdDataSource's companion the receiver, which is needed to reach
     * its appDataStore extension on context.
     */
    override fun invoke(): DataStore<Preferences> =
        with(DeviceIdDataSource) { dataSource.context.appDataStore }
}
