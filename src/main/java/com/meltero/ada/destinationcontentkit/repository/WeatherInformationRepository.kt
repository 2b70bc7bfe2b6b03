/*
 * Saves weather information entries and deletes them by id through one DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.WeatherInformationDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherInformation

class WeatherInformationRepository(
        private val weatherInformationDao: WeatherInformationDao
) {
    suspend fun insertOrUpdate(vararg weatherInformation: WeatherInformation) {
        // updateIdsToAssets runs on every entry before the DAO write, so the stored rows carry
        // whatever that call sets.
        weatherInformation.forEach { it.updateIdsToAssets() }
        weatherInformationDao.insertOrUpdate(*weatherInformation)
    }

    suspend fun delete(deletedSet: Set<String>) {
        weatherInformationDao.delete(deletedSet)
    }
}
