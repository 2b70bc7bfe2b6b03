/*
 * Reads one weather row by id and bulk-deletes weather rows by a set of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay

@Dao
abstract class WeatherDao : BaseDao<Weather> {

    /**
     * The return type is nullable, so an id with no row yields null rather than a value.
     */
    @Query("SELECT * FROM weather where id = :id")
    abstract suspend fun singleWeather(id: String): Weather?

    @Query("DELETE FROM weather Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
