/*
 * Stores and reads slides through SlideDao, calling updateIds on each slide before it is written.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SlideDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide

class SlideRepository(private val dao: SlideDao) {

    suspend fun singleSlide(id: String): Slide? {
        return dao.singleSlide(id)
    }

    suspend fun insertOrUpdate(slides: Array<Slide>) {
        // Runs on every slide before the DAO write, so the stored rows reflect whatever updateIds
        // sets.
        slides.forEach { it.updateIds() }

        dao.insertOrUpdate(*slides)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
