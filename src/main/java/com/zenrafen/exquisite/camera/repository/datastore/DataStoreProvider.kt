package com.zenrafen.exquisite.camera.repository.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Resolves the app preferences [DataStore] for the data source's context.
 */
internal class DataStoreProvider(
    private val dataSource: AppDataSourceImpl,
) : () -> DataStore<Preferences> {
    /**
     * The with block makes AppDataSourceImpl's companion the receiver, which is needed to reach
     * its appDataStore extension on context.
     */
    override fun invoke(): DataStore<Preferences> =
        with(AppDataSourceImpl) { dataSource.context.appDataStore }
}
