/*
 * Loads the weather items of one weather day, and clears the weather_days_with_weather_items_join
 * link rows for a set of days.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDayWithWeatherItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItemWithInformation

@Dao
abstract class WeatherDayWithWeatherItemDao :
    JoinBaseDao<WeatherDayWithWeatherItemJoin> {
    @Transaction
    @Query("SELECT * FROM weather_days where id = :weatherDayId")
    abstract suspend fun weatherItems(weatherDayId: String): List<WeatherItemWithInformation>

    //delete
    @Query(value = "DELETE FROM weather_days_with_weather_items_join Where dayId in(:deletedSet)")
    abstract fun deleteWeatherDays(deletedSet: Set<String>)
}
