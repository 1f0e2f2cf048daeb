/*
 * A water_mark row keyed by id; updateTime orders WaterDao's queries, and size, alpha and color
 * default to 1f, 1f and "none".
 */
package com.zenrafen.exquisite.camera.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "water_mark")
data class WaterMarkEntity(
    @PrimaryKey
    val id: Int,
    val updateTime: Date,
    var size: Float = 1f,
    var alpha: Float = 1f,
    var color: String = "none",
    val waterEditBeans: List<WaterEditBean>
)
