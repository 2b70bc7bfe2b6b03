/*
 * Wraps BestTimeDao for BestTime rows, with a suspending lookup by id and non-suspending upsert
 * and delete calls that forward their arguments unchanged.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.BestTimeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime

class BestTimeRepository(private val dao: BestTimeDao) {
    suspend fun singleBestTime(id: String): BestTime? = dao.singleBestTime(id)
    fun insertOrUpdate(vararg bestTimes: BestTime) {
        dao.insertOrUpdate(*bestTimes)
    }
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
