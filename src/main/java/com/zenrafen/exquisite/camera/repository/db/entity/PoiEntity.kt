/*
 * A starred place row in star_place; poiId is the primary key, so each place is stored once.
 */
package com.zenrafen.exquisite.camera.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "star_place")
data class PoiEntity(
    @PrimaryKey
    val poiId: String,
    val title: String,
    val snippet: String,
    var latitude: Double,
    var longitude: Double
)
