/*
 * Resolves the weather entries of a weather group through weatherGroup_with_weather_join, and
 * clears that link table for a set of groups.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroupWithWeatherJoin

@Dao
abstract class WeatherGroupWithWeatherJoinDao :
    JoinBaseDao<WeatherGroupWithWeatherJoin> {
    /**
     * The query joins on childId, filters on parentId and sorts by orderIndex ascending: links
     * 2→W1 and 0→W2 return W2, then W1. Links without a weather row are dropped. The delete leaves
     * weather rows untouched.
     */
    @Transaction
    @Query("SELECT * FROM weather INNER JOIN weatherGroup_with_weather_join ON weather.id = weatherGroup_with_weather_join.childId WHERE weatherGroup_with_weather_join.parentId = :weatherGroupId ORDER BY orderIndex ASC")
    abstract suspend fun weatherForGroup(weatherGroupId: String): List<Weather>

    //delete
    @Query(value = "Delete From weatherGroup_with_weather_join Where parentId in(:deletedSet)")
    abstract fun deleteWeatherGroups(deletedSet: Set<String>)
}
