/*
 * Base Room converter for lists whose elements can be rebuilt from strings. Subclasses supply
 * fromString, and the list is stored as a JSON array. Reading parses the array as strings and maps
 * each one through fromString, while writing serializes the elements directly with a
 * serializeNulls Gson.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
abstract class GenericListConverter<T> {

    /**
     * Called once for each array entry when a list is restored; for example, a stored ["a","b"]
     * leads to two calls and gives a two-element list.
     */
    abstract fun fromString(value: String): T

    @TypeConverter
    fun restoreList(stringRepresentedList: String?): List<T>? {
        return if (stringRepresentedList == null) {
            null
        } else {
            val gson = GsonBuilder()
                .serializeNulls()
                .create()
            val listType = object : TypeToken<List<String>>() {}.type
            // Each stored element is read as a string before fromString receives it, so the saved
            // form has to hold each element as a JSON string.
            val strList: List<String> = gson.fromJson(stringRepresentedList, listType)
            strList.map { fromString(it) }
        }
    }

    @TypeConverter
    fun saveList(list: List<T>?): String? {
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
