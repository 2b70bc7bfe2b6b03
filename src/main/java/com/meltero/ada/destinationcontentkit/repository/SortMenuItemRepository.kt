package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.SortMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemWithSortParameterJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItemWithSortParameterJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItemWithSortParameters

/***
 * This class provides a data access layer for [SortMenuItem].
 */
class SortMenuItemRepository internal constructor(
    private val dao: SortMenuItemDao,
    private val sortParameterJoinDao: SortMenuItemWithSortParameterJoinDao
) {

    /**
     * Loads one [SortMenuItem] from local DB.
     * @param sortMenuItemId ID of the [SortMenuItem].
     * @return Found [SortMenuItem]. Maybe null but never a list because the search is done by ID and it's unique.
     */
    suspend fun singleSortMenuItem(sortMenuItemId: String): SortMenuItemWithSortParameters? {
        // The join table is read only when the item exists. A missing item returns null without a
        // second lookup.
        return dao.sortMenuItemWithSortParameters(sortMenuItemId)?.let {
            SortMenuItemWithSortParameters(
                it,
                sortParameterJoinDao.sortParameterForSortMenuItem(sortMenuItemId)
            )
        }
    }

    /**
     * Updates the local DB [SortMenuItem].
     * @param sortMenuItems all [SortMenuItem] to be updated.
     */
    fun insertOrUpdate(vararg sortMenuItems: SortMenuItem) {
        // Join rows for all items are gathered first and written in one call after the items
        // themselves.
        val sortMenuItemSortParameterJoins = mutableListOf<SortMenuItemWithSortParameterJoin>()
        // displayOrder is the index in sortParameters, so [p, q] gives p at 0 and q at 1. A null
        // list adds no rows.
        sortMenuItems.forEach { sortMenuItem ->
            sortMenuItemSortParameterJoins.addAll(
                sortMenuItem.sortParameters?.mapIndexed { index, cdaEntry ->
                    SortMenuItemWithSortParameterJoin(
                        parentId = sortMenuItem.id,
                        childId = cdaEntry.id(),
                        orderIndex = index
                    )
                } ?: emptyList()
            )

        }
        // All given item IDs are passed on, including items that produced no join rows.
        val fetchedSortMenuItems = sortMenuItems.map { it.id }
        // This method is not suspend, so the item and join writes block the calling thread.
        dao.insertOrUpdate(*sortMenuItems)
        sortParameterJoinDao.insertOrUpdateOrDelete(
            fetchedSortMenuItems,
            *sortMenuItemSortParameterJoins.toTypedArray()
        )
    }

    /**
     * Removes all given [SortMenuItem] from local DB and the join DB as well.
     * @param deletedSet all [SortMenuItem] IDs to be removed.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
        sortParameterJoinDao.deleteBySortMenuItems(deletedSet)
    }

}
