/*
 * Single-row lookup and bulk delete by id for Accordion rows, alongside BaseDao's generic writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Accordion

@Dao
abstract class AccordionDao : BaseDao<Accordion> {

    @Transaction @Query("SELECT * FROM Accordion WHERE id IS (:id)")
    abstract suspend fun singleAccordion(id: String): Accordion

    /**
     * Non-suspend, so it blocks the calling thread until the delete finishes.
     */
    @Transaction @Query("DELETE FROM Accordion WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
