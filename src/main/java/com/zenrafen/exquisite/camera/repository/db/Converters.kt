/*
 * Maps field types Room cannot store onto column types it can: a WaterEditBean list becomes a Gson
 * JSON string, a Date its epoch milliseconds, a Uri its string form. Room matches each method by
 * parameter and return type; nullable pairs pass null through both ways.
 */
package com.zenrafen.exquisite.camera.repository.db

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.google.gson.reflect.TypeToken
import java.util.Date

class Converters {

    @TypeConverter
    fun fromList(list: List<WaterEditBean>): String {
        val json = Gson().toJson(list)
        return json
    }

    @TypeConverter
    fun toList(json: String): List<WaterEditBean> {
        // The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
        // Gson builds WaterEditBean objects rather than maps.
        val typeT = object: TypeToken<List<WaterEditBean>>(){}.type
        val data = Gson().fromJson<List<WaterEditBean>>(json,typeT)
        return data
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun stringToUri(value: String?): Uri? {
        return value?.let { Uri.parse(it) }
    }

    @TypeConverter
    fun uriToString(value: Uri?): String? {
        return value?.toString()
    }
}
