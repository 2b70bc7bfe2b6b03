/*
 * Thin wrapper over TourDetailItemDao. The suspend lookup and the non-suspending insertOrUpdate
 * and delete each forward straight to the DAO, with no filtering.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TourDetailItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetailItem

class TourDetailItemRepository(private val dao: TourDetailItemDao){

    suspend fun singleTourDetailItem(id:String) = dao.singleTourDetailItem(id)

    fun insertOrUpdate(vararg items: TourDetailItem) {
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
