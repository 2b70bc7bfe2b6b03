/*
 * Room converter that writes a CustomerInsightConfig as JSON with a new default Gson and parses it
 * back.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entity.CustomerInsightConfig
import com.google.gson.Gson

@ProvidedTypeConverter
class CustomerInsightConfigConverter {

    @TypeConverter
    fun from(item: CustomerInsightConfig?): String? {
        return item?.let {
            Gson().toJson(it, CustomerInsightConfig::class.java)
        }
    }

    @TypeConverter
    fun to(string: String?): CustomerInsightConfig? {
        // There is no null check because Gson's fromJson returns null for a null string, so a null
        // column reads back as null.
        return Gson().fromJson(string, CustomerInsightConfig::class.java)
    }
}
