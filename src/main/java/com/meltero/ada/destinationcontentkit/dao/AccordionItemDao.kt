/*
 * Bulk delete by id for AccordionItem rows; other writes come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem

@Dao
abstract class AccordionItemDao : BaseDao<AccordionItem> {
    /**
     * An empty set deletes nothing.
     */
    @Transaction @Query("DELETE FROM AccordionItem WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
