/*
 * One input_history row: the key string is unique, and updateTime orders recency.
 */
package com.zenrafen.exquisite.camera.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "input_history")
data class InputHistoryEntity(
    @PrimaryKey val key: String,
    val updateTime: Date
)
