/*
 * Room converter that writes a BestTime.Content as JSON with a new default Gson and parses it
 * back.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime
import com.google.gson.Gson

@ProvidedTypeConverter
class BestTimeContentTypeConverter {

    @TypeConverter
    fun from(item: BestTime.Content?): String? {
        return item?.let {
            Gson().toJson(it, BestTime.Content::class.java)
        }
    }

    @TypeConverter
    fun to(string: String?): BestTime.Content? {
        // There is no null check because Gson's fromJson returns null for a null string, so a null
        // column reads back as null.
        return Gson().fromJson(string, BestTime.Content::class.java)
    }
}
