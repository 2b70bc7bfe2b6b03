/*
 * Room converter that stores any value as a JSON string through a new default Gson on each call,
 * and reads it back; null passes through both ways.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class AnyToStringConverter {

    @TypeConverter
    fun fromConfigGeneralToString(countries: Any?): String? {
        return countries?.let {
            Gson().toJson(it, Any::class.java)
        } ?: run {
            null
        }
    }

    @TypeConverter
    fun fromStringToConfigGeneral(string: String?): Any? {
        // Reading into Any gives Gson's generic forms, so a stored object comes back as a map
        // rather than its old class, and a stored 5 reads as 5.0.
        val listType = object : TypeToken<Any>() {}.type
        return Gson().fromJson(string, listType)
    }
}
