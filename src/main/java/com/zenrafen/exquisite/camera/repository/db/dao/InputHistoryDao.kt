/*
 * Room access to input_history: a Flow of the 20 newest rows by updateTime, plus single upsert,
 * single delete and clear-all writes.
 */
package com.zenrafen.exquisite.camera.repository.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

import com.zenrafen.exquisite.camera.repository.db.entity.InputHistoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface InputHistoryDao {

    @Query("select * from input_history order by updateTime desc limit 20")
    fun getInputHistory(): Flow<List<InputHistoryEntity>>

    /**
     * Upserting an existing key replaces its updateTime, which moves it up the list.
     */
    @Upsert
    suspend fun upsertInputHistory(inputHistoryEntity: InputHistoryEntity)

    @Delete
    suspend fun deleteInputHistory(inputHistoryEntity: InputHistoryEntity)

    @Query("delete from input_history")
    suspend fun deleteAllInputHistory()
}
