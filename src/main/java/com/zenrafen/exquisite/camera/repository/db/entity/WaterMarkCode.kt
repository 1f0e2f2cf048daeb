/*
 * A water_mark_code row keyed by a unique code, holding an id, point, width, height, prefix, field
 * list and style defaults of 1f, 1f and "none".
 */
package com.zenrafen.exquisite.camera.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "water_mark_code")
data class WaterMarkCode(
    @PrimaryKey
    val code: String,
    val id: Int,
    val time: Date,
    var pointX: Float,
    var pointY: Float,
    var width: Float,
    var height: Float,
    var prefix: String,
    var size: Float = 1f,
    var alpha: Float = 1f,
    var color: String = "none",
    val waterEditBeans: List<WaterEditBean>
)
