/*
 * Room converter that writes a Polyline as JSON with a new default Gson and parses it back.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entity.Polyline
import com.google.gson.Gson

@ProvidedTypeConverter
class PolylineConverter {

    @TypeConverter
    fun from(item: Polyline?): String? {
        return item?.let {
            Gson().toJson(it, Polyline::class.java)
        }
    }

    @TypeConverter
    fun to(string: String?): Polyline? {
        // Gson's fromJson returns null for a null string, so a null column reads back as null with
        // no check here.
        return Gson().fromJson(string, Polyline::class.java)
    }
}
