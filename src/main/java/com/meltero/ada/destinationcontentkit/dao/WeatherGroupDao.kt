/*
 * Reads one weather_group row by id and bulk-deletes groups whose id is in the given set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup

@Dao
abstract class WeatherGroupDao : BaseDao<WeatherGroup> {

    @Query("SELECT * FROM weather_group where id = :id")
    abstract suspend fun singleWeatherGroup(id: String): WeatherGroup

    @Query("DELETE FROM weather_group Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
