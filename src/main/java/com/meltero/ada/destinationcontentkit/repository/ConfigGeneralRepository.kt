/*
 * Thin wrapper over the general config DAO whose lookup falls back to the first stored record.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.ConfigGeneralDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral

class ConfigGeneralRepository(
    private val dao: ConfigGeneralDao
) {
    suspend fun singleConfigGeneral(
        id: String? = null
    ): ConfigGeneral? {
        return if (id == null) {
            dao.firstConfigGeneral()
        } else {
            // An unknown id falls back to the first record rather than null, so null means the DAO
            // found none at all.
            dao.singleConfigGeneral(id) ?: dao.firstConfigGeneral()
        }
    }

    fun insertOrUpdate(vararg configGenerals: ConfigGeneral) {
        return dao.insertOrUpdate(*configGenerals)
    }

    fun delete(deletedSet: Set<String>) {
        return dao.delete(deletedSet)
    }
}
