/*
 * Forwards customer segment tag writes and deletions straight to one DAO, with no segment
 * filtering. insertOrUpdate suspends, but delete is a plain call usable outside a coroutine.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.CustomerSegmentTagDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag

class CustomerSegmentTagRepository constructor(
    private val dao: CustomerSegmentTagDao
) {
    suspend fun insertOrUpdate(customerSegmentTag: Array<CustomerSegmentTag>) {
        dao.insertOrUpdate(*customerSegmentTag)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
