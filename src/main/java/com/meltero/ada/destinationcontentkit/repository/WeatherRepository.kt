/*
 * Persists weathers with ordered links to their weather days, and reads a weather's days back
 * through the join DAO. The weather rows are written first. The links for the written ids are then
 * cleared and rebuilt from each weather's current weatherDays list, so the stored links follow the
 * latest list.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WeatherDao
import com.meltero.ada.destinationcontentkit.dao.WeatherWithWeatherDayJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherWithWeatherDayJoin

class WeatherRepository(
        private val weatherDao: WeatherDao,
        private val weatherWithWeatherDayJoinDao: WeatherWithWeatherDayJoinDao
) {
    suspend fun weatherDays(webcamId: String): List<WeatherDay> {
        return weatherWithWeatherDayJoinDao.weatherDays(webcamId)
    }

    suspend fun insertOrUpdate(vararg weather: Weather) {
        weatherDao.insertOrUpdate(*weather)
        // A day's position in weatherDays becomes the link index, so days [d1, d2] give indexes 0
        // and 1; a null list gives no rows, which leaves that weather with no links after the
        // delete below.
        val join = weather.flatMap { w ->
            w.weatherDays?.mapIndexed { index, cdaWeatherDay -> WeatherWithWeatherDayJoin(w.id, cdaWeatherDay.id(), index) }
                    ?: emptyList()
        }
        // A weather's existing links are replaced by the rows built from its current list.
        weatherWithWeatherDayJoinDao.deleteWeathers(weather.map { it.id }.toSet())
        weatherWithWeatherDayJoinDao.insertOrUpdate(*join.toTypedArray())
    }

    suspend fun delete(deletedSet: Set<String>) {
        weatherDao.delete(deletedSet)
        weatherWithWeatherDayJoinDao.deleteWeathers(deletedSet)
    }
}
