/*
 * Defines the Room database holding the PoiEntity, WaterMarkEntity, WaterMarkCode and
 * InputHistoryEntity tables and exposes three DAOs over them, with Room generating the concrete
 * class. The schema is at version 9 with export enabled, so any entity change needs the version
 * raised and a matching migration or fallback.
 */
package com.zenrafen.exquisite.camera.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenrafen.exquisite.camera.repository.db.dao.InputHistoryDao
import com.zenrafen.exquisite.camera.repository.db.dao.LocationDao
import com.zenrafen.exquisite.camera.repository.db.dao.WaterDao
import com.zenrafen.exquisite.camera.repository.db.entity.InputHistoryEntity
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity

/**
 * Registering Converters at database level makes its mappings available to every entity and DAO.
 */
@TypeConverters(value = [(Converters::class)])
@Database(
    entities = [PoiEntity::class, WaterMarkEntity::class, WaterMarkCode::class,
               InputHistoryEntity::class],
    version = 9, exportSchema = true
)
abstract class CacheDatabase : RoomDatabase() {
    abstract val locationDao: LocationDao
    abstract val waterDao: WaterDao
    abstract val inputHistoryDao: InputHistoryDao

    companion object {
        const val DatabaseName = "cameraguru"
    }
}
