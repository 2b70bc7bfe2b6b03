/*
 * Passes config reads, writes and deletes straight to the config DAO as suspend calls and adds no
 * logic of its own; the array given to insertOrUpdate is spread into the DAO's vararg parameter.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ConfigDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Config

class ConfigRepository(
    private val configDao: ConfigDao
) {
    suspend fun single(
        id: String
    ): Config? {
        return configDao.single(id)
    }

    suspend fun belowVersion(
        version: Double
    ): List<Config> {
        return configDao.belowVersion(version)
    }

    suspend fun all(): List<Config> {
        return configDao.all()
    }

    suspend fun insertOrUpdate(entities: Array<Config>) {
        return configDao.insertOrUpdate(*entities)
    }

    suspend fun delete(deletedSet: Set<String>) {
        return configDao.delete(deletedSet)
    }
}
