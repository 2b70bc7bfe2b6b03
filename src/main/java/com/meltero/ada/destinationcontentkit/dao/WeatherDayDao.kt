/*
 * Reads one weather_days row by id and bulk-deletes day rows by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay

@Dao
abstract class WeatherDayDao : BaseDao<WeatherDay> {

    /**
     * The nullable return means an unknown id gives null to the caller.
     */
    @Query("SELECT * FROM weather_days where id = :id")
    abstract suspend fun singleWeatherDay(id: String): WeatherDay?

    @Query("DELETE FROM weather_days Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
