/*
 * Manages accordion-to-item link rows: it reads an accordion's items through the links, drops all
 * links of given accordions, and runs the inherited insertOrUpdateOrDelete inside one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionWithAccordionItemJoin

@Dao
abstract class AccordionWithAccordionItemJoinDao : JoinBaseDao<AccordionWithAccordionItemJoin> {
    /**
     * Returns whole AccordionItem rows; links to missing items drop out of the INNER JOIN, and
     * order is unspecified.
     */
    @Transaction
    @Query(value = "SELECT AccordionItem.* FROM AccordionItem INNER JOIN AccordionWithAccordionItemJoin ON AccordionItem.id = AccordionWithAccordionItemJoin.accordionItemId WHERE AccordionWithAccordionItemJoin.accordionId IS (:accordionId) ")
    abstract suspend fun accordionItemIdsByAccordionId(accordionId: String): List<AccordionItem>

    @Transaction
    @Query(value = "DELETE FROM AccordionWithAccordionItemJoin WHERE accordionId IN (:deletedSet)")
    abstract fun deleteByAccordions(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: AccordionWithAccordionItemJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }

}
