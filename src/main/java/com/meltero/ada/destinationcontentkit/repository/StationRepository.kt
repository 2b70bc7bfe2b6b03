/*
 * Passes station batches and deletion id sets straight to StationDao.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.StationDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Station

class StationRepository internal constructor(private val dao: StationDao) {
    suspend fun insertOrUpdate(items: Array<Station>) {
        dao.insertOrUpdate(*items)
    }

    /**
     * Not a suspend function, unlike insertOrUpdate.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
