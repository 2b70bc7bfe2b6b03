/*
 * Forwards single lead time lookups by id, bulk upserts from an array and deletions by id set
 * directly to the lead time DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.LeadTimeDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LeadTime

class LeadTimeRepository(private val dao: LeadTimeDao) {

    suspend fun singleLeadTime(id: String) = dao.singleLeadTime(id)

    suspend fun insertOrUpdate(items: Array<LeadTime>) = dao.insertOrUpdate(*items)

    suspend fun delete(deletedSet: Set<String>) = dao.delete(deletedSet)

}
