/*
 * Resolves the days of a weather entry through weather_with_day_join, and clears that link table
 * for a set of weather ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherWithWeatherDayJoin

@Dao
abstract class WeatherWithWeatherDayJoinDao :
    JoinBaseDao<WeatherWithWeatherDayJoin> {
    /**
     * The query joins weatherDay on childId, filters on parentId and sorts by orderIndex, so
     * orders 1→D1 and 0→D2 return D2, then D1. The delete removes link rows only, not day rows.
     */
    @Transaction
    @Query("SELECT * FROM weatherDay INNER JOIN weather_with_day_join ON weatherDay.id = weather_with_day_join.childId WHERE weather_with_day_join.parentId = :weatherId ORDER BY orderIndex ASC")
    abstract suspend fun weatherDays(weatherId: String): List<WeatherDay>

    //delete
    @Query(value = "DELETE FROM weather_with_day_join Where parentId in(:deletedSet)")
    abstract fun deleteWeathers(deletedSet: Set<String>)
}
