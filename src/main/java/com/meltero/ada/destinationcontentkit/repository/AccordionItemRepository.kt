/*
 * Saves and deletes accordion items through the DAO, calling updateId on each item before a write.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.AccordionItemDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem

class AccordionItemRepository(
    private val dao: AccordionItemDao,
) {
    fun insertOrUpdate(vararg accordionItems: AccordionItem) {
        // Ids are updated for the whole batch before the single DAO call.
        accordionItems.forEach { it.updateId() }
        dao.insertOrUpdate(*accordionItems)
    }

    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
