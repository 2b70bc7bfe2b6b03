/*
 * Persists weather groups with ordered links to their weathers, and reads a group or its linked
 * weathers back through two DAOs. Writes store the group rows first, then pass the join DAO the
 * new link rows together with the ids of the groups just written.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WeatherGroupDao
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupWithWeatherJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroupWithWeatherJoin

class WeatherGroupRepository(
        private val weatherGroupDao: WeatherGroupDao,
        private val weatherGroupWithWeatherJoinDao: WeatherGroupWithWeatherJoinDao
) {
    suspend fun weatherGroup(weatherGroup: String): WeatherGroup {
        return weatherGroupDao.singleWeatherGroup(weatherGroup)
    }

    suspend fun weatherForGroup(webcamGroupId: String): List<Weather> {
        return weatherGroupWithWeatherJoinDao.weatherForGroup(webcamGroupId)
    }

    suspend fun insertOrUpdate(vararg weatherGroup: WeatherGroup) {
        // Each link row records its position in the group's weathers list, so a group listing
        // weathers x and y yields (group.id, x's id, 0) and (group.id, y's id, 1); a group whose
        // list is null adds no rows, but its id still goes into idsToKeep.
        val join = weatherGroup.flatMap { group ->
            group.weathers?.mapIndexed { index, cdaWeather -> WeatherGroupWithWeatherJoin(group.id, cdaWeather.id(), index) }
                    ?: emptyList()
        }
        val idsToKeep = weatherGroup.map { it.id }
        weatherGroupDao.insertOrUpdate(*weatherGroup)
        weatherGroupWithWeatherJoinDao.insertOrUpdateOrDelete(idsToKeep, *join.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        weatherGroupDao.delete(deletedSet)
        weatherGroupWithWeatherJoinDao.deleteWeatherGroups(deletedSet)
    }
}
