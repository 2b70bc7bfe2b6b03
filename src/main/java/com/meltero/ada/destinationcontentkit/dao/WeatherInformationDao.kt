/*
 * Reads one weather_informations row by id and bulk-deletes rows whose id is in a set. Each id
 * becomes a bind argument, and an empty set deletes nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherInformation

@Dao
abstract class WeatherInformationDao : BaseDao<WeatherInformation> {

    @Query("SELECT * FROM weather_informations where id = :id")
    abstract suspend fun singleWeatherInformation(id: String): WeatherInformation

    @Query("DELETE FROM weather_informations Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
