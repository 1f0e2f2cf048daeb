/*
 * Room access to two watermark tables: water_mark rows keyed by integer id and water_mark_code
 * rows keyed by string code. Recency for water_mark comes from updateTime, which can be bumped in
 * place without rewriting the row.
 */
package com.zenrafen.exquisite.camera.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity

import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
interface WaterDao {
    /**
     * REPLACE deletes any row with the same id before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateWaterMark(waterMarkEntity: WaterMarkEntity)

    @Query("SELECT * FROM water_mark WHERE id = :id")
    fun getWaterMarkById(id: Int): WaterMarkEntity?

    @Query("SELECT * FROM water_mark ORDER BY updateTime DESC")
    fun getWaterMarksByUpdateTime(): Flow<List<WaterMarkEntity>>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM water_mark ORDER BY updateTime DESC LIMIT 1")
    fun getLatestWaterMark(): WaterMarkEntity?

    @Query("UPDATE water_mark SET updateTime = :newTime WHERE id = :id")
    suspend fun updateWaterMarkTimeById(id: Int, newTime: Date)

    @Query("delete from water_mark")
    suspend fun deleteAllWaterMark()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateWaterMarkCode(waterMarkCode: WaterMarkCode)

    @Query("SELECT * FROM water_mark_code ORDER BY time DESC")
    fun getWaterMarkCodeByUpdateTime(): List<WaterMarkCode>

    /**
     * Looks up water_mark_code by its primary key and returns null if no row has that code.
     */
    @Query("SELECT * FROM water_mark_code WHERE code = :code")
    fun getWaterMarkByCode(code: String): WaterMarkCode?

}
