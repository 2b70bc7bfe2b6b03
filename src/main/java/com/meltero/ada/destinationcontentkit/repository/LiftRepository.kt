/*
 * Stores lifts in bulk and deletes them by id set through the lift DAO; it offers no read methods.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.LiftDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift

class LiftRepository(private val liftDao: LiftDao) {

    suspend fun insertLift(lift: Array<Lift>) {
        return liftDao.insertOrUpdate(*lift)
    }

    suspend fun delete(deletedSet: Set<String>) {
        return liftDao.delete(deletedSet)
    }
}
