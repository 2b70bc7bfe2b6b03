/*
 * Room converter that maps a BusinessTimes to JSON and back, with a new default Gson on each call.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes
import com.google.gson.Gson

@ProvidedTypeConverter
class BusinessTimesToStringConverter {

    @TypeConverter
    fun fromBusinessTimes(businessTimes: BusinessTimes?): String? {
        // A null businessTimes is not filtered out, so Gson writes the text "null", and
        // toBusinessTimes reads that text back as null.
        return Gson().toJson(businessTimes, BusinessTimes::class.java)
    }

    @TypeConverter
    fun toBusinessTimes(businessTimesAsString: String?): BusinessTimes? {
        return Gson().fromJson(businessTimesAsString, BusinessTimes::class.java)
    }
}
