/*
 * Reads one weather_items row by id and bulk-deletes item rows by id set. An empty set removes
 * nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem

@Dao
abstract class WeatherItemDao : BaseDao<WeatherItem> {

    @Query("SELECT * FROM weather_items where id = :id")
    abstract suspend fun singleWeatherItem(id: String): WeatherItem

    @Query("DELETE FROM weather_items Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
