/*
 * Saves weather items and deletes them by id through one DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WeatherItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem

class WeatherItemRepository(
        private val weatherItemDao: WeatherItemDao
) {
    suspend fun insertOrUpdate(vararg weatherItem: WeatherItem) {
        // updateIdsToWeatherInformation runs on every item before any is written, so the insert
        // sees its results.
        weatherItem.forEach { it.updateIdsToWeatherInformation() }
        weatherItemDao.insertOrUpdate(*weatherItem)
    }

    suspend fun delete(deletedSet: Set<String>) {
        weatherItemDao.delete(deletedSet)
    }
}
