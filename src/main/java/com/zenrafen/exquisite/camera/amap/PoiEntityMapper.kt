@file:JvmName("PoiEntityMapper")

package com.zenrafen.exquisite.camera.amap

import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import java.util.Locale

/** The stored form of a place AMap found: its id, title, address and coordinates. */
fun toPoiEntity(item: PoiItem): PoiEntity {
    val point = item.latLonPoint
    return PoiEntity(item.poiId, item.title, item.snippet, point.latitude, point.longitude)
}

/** The text of the watermark's coordinate rows: longitude first, then latitude, six decimals. */
fun coordinateText(longitude: Double, latitude: Double): String {
    return String.format(Locale.US, "%.6f, %.6f", longitude, latitude)
}
