/*
 * Writes business hours time rows through the DAO with a suspending insert-or-update call, and
 * removes the rows whose ids are in a given set.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.BusinessHoursTimeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime

class BusinessHoursTimeRepository(private val dao: BusinessHoursTimeDao) {

    suspend fun insert(businessHoursTime: Array<BusinessHoursTime>) {
        dao.insertOrUpdate(*businessHoursTime)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
