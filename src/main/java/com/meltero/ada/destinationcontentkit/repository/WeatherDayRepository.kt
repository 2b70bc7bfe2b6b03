package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WeatherDayDao
import com.meltero.ada.destinationcontentkit.dao.WeatherDayWithWeatherItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDayWithWeatherItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItemWithInformation

/**
 * Repository for managing weather day and weather item associations.
 *
 * @property weatherDayDao DAO for managing weather day data.
 * @property weatherDayWithWeatherItemDao DAO for managing the relationship between weather days and weather items.
 */
class WeatherDayRepository(
    private val weatherDayDao: WeatherDayDao,
    private val weatherDayWithWeatherItemDao: WeatherDayWithWeatherItemDao
) {

    /**
     * Get weather items from the weather day.
     *
     * @param weatherDayId The ID of the weather day.
     * @return A collection of [WeatherItemWithInformation].
     */
    suspend fun weatherItems(weatherDayId: String): List<WeatherItemWithInformation> {
        // Returns every linked item with no user or segment filtering.
        return weatherDayWithWeatherItemDao.weatherItems(weatherDayId)
    }

    /**
     * Inserts or updates weather days along with their associated weather items into the database.
     *
     * @param weatherDay Weather days to insert or update.
     */
    suspend fun insertOrUpdate(vararg weatherDay: WeatherDay) {
        // Days are stored before their join rows, so every relation refers to a day already
        // written.
        weatherDayDao.insertOrUpdate(*weatherDay)

        val relations =
            mutableListOf<WeatherDayWithWeatherItemJoin>()
        // The position in the day's list becomes the join's third field, e.g. weatherItems [x, y]
        // on day d give (d, x, 0) and (d, y, 1). A null list adds no rows for that day.
        weatherDay.forEach { day ->
            relations.addAll(day.weatherItems.orEmpty().mapIndexed { index, weatherItem ->
                WeatherDayWithWeatherItemJoin(day.id, weatherItem.id(), index)
            })
        }

        // A day's existing links are replaced by the rows built from its current list.
        weatherDayWithWeatherItemDao.deleteWeatherDays(weatherDay.map { it.id }.toSet())
        weatherDayWithWeatherItemDao.insertOrUpdate(*relations.toTypedArray())
    }

    /**
     * Deletes weather days from the database based on the provided set of identifiers.
     *
     * This function removes both the weather days and their associated weather item relationships
     * from the database.
     *
     * @param deletedSet A set containing the identifiers of the weather days that should be deleted.
     */
    suspend fun delete(deletedSet: Set<String>) {
        // The days are removed first, then their weather item links.
        weatherDayDao.delete(deletedSet)
        weatherDayWithWeatherItemDao.deleteWeatherDays(deletedSet)
    }
}
