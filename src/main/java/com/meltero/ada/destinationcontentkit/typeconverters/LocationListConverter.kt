/*
 * Room converter that stores a List<Location> as a JSON array and reads it back. Each call builds
 * a Gson with serializeNulls, so null Location fields are written as explicit JSON nulls. A null
 * list stays null.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entity.Location
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class LocationListConverter {

    @TypeConverter
    fun restoreList(stringRepresentedList: String?): List<Location>? {
        return if (stringRepresentedList == null) {
            null
        } else {
            val gson = GsonBuilder()
                .serializeNulls()
                .create()
            // The TypeToken keeps Location as the element type; a bare List type would make Gson
            // rebuild each element as a generic map.
            val listType = object : TypeToken<List<Location>>() {}.type
            gson.fromJson(stringRepresentedList, listType)
        }
    }

    @TypeConverter
    fun saveList(list: List<Location>?): String? {
        return if (list == null) {
            null
        } else {
            GsonBuilder()
                .serializeNulls()
                .create()
                .toJson(list)
        }
    }
}
