package com.zenrafen.exquisite.camera.repository.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {

    /**
     * No ORDER BY, so the list order is not guaranteed.
     */
    @Query("select * from star_place")
    fun getStarPlaceList(): Flow<List<PoiEntity>>

    /**
     * IGNORE: starring a poiId that already exists (a double tap) keeps the one stored row.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
    suspend fun addStarPlace(poiEntity: PoiEntity)

    @Delete
    suspend fun deleteStarPlace(poiEntity: PoiEntity)

    @Query("delete from star_place")
    suspend fun deleteAllStarPlace()
}
