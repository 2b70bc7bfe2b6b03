/*
 * Room converter that stores a Gson LinkedTreeMap as JSON and parses it back, with a new default
 * Gson on each call and null passed through.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class LinkedTreeMapConverter {

    @TypeConverter
    fun toString(map: LinkedTreeMap<Any, Any>?): String? {
        if (map == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter
    fun toMap(value: String?): LinkedTreeMap<Any, Any>? {
        if (value == null) {
            return null
        }
        val gson = Gson()
        val mapType = object : TypeToken<LinkedTreeMap<Any, Any>>() {

        }.type
        // Values come back in Gson's generic forms (nested maps, lists, strings and doubles), so a
        // stored integer 3 reads back as 3.0.
        return gson.fromJson(value, mapType)
    }

}
