/*
 * Room converter, declared as a singleton object, that stores a list of BusinessTimeException as
 * one JSON string. Both directions use the same GSON instance, which has LocalDateTypeAdapter
 * registered for LocalDate, and the same list Type, so written and read forms match. Null maps to
 * null in both directions.
 */
package com.meltero.ada.destinationcontentkit.typeconverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimeException
import com.meltero.ada.destinationgsonadapters.LocalDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.time.LocalDate

import java.lang.reflect.Type

@ProvidedTypeConverter
object BusinessTimeExceptionConverter {

    val GSON: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        .create()

    /**
     * The anonymous TypeToken subclass keeps List<BusinessTimeException> as a full type, so
     * parsing builds BusinessTimeException elements rather than generic maps.
     */
    val EXCEPTION_LIST_TYPE: Type = object : TypeToken<List<BusinessTimeException>>() {}.type

    @TypeConverter
    fun fromBusinessTimeException(exception: List<BusinessTimeException>?): String? {
        return exception?.let {
            GSON.toJson(it, EXCEPTION_LIST_TYPE)
        } ?: run {
            null
        }
    }

    @TypeConverter
    fun toBusinessTimeException(string: String?): List<BusinessTimeException>? {
        return string?.let {
            GSON.fromJson<List<BusinessTimeException>>(it, EXCEPTION_LIST_TYPE)
        } ?: run {
            null
        }
    }
}
