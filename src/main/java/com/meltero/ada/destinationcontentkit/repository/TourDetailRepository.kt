/*
 * Forwards insertOrUpdate and delete for TourDetail items straight to TourDetailDao. It offers no
 * read method and adds no logic.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TourDetailDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail

class TourDetailRepository(private val dao: TourDetailDao){

    fun insertOrUpdate(vararg items: TourDetail) {
        dao.insertOrUpdate(*items)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
