/*
 * Reads and writes filter menu items together with two ordered link lists, one to value ranges and
 * one to filter tags. A read fetches the item first and only then both link lists, bundling all
 * three into one result. A save builds both join lists in a single pass over the items, then
 * writes the items, followed by the value-range joins and the filter-tag joins.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithValueRangeJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithFilterTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItemWithValueRangesAndFilterTags
import com.contentful.java.cda.CDAEntry

class FilterMenuItemRepository(
    private val dao: FilterMenuItemDao,
    private val valueRangeJoinDao: FilterMenuItemWithValueRangeJoinDao,
    private val filterTagJoinDao: FilterMenuItemWithFilterTagJoinDao
) {
    suspend fun singleFilterMenuItem(filterMenuItemId: String): FilterMenuItemWithValueRangesAndFilterTags? {
        // A missing item returns null before either join DAO is queried.
        val item = dao.singleFilterMenuItem(filterMenuItemId) ?: return null
        val valueRanges = valueRangeJoinDao.valueRangesByFilterMenuItem(filterMenuItemId)
        val filterTags = filterTagJoinDao.filterTagsByFilterMenuItem(filterMenuItemId)
        return FilterMenuItemWithValueRangesAndFilterTags(item, valueRanges, filterTags)
    }

    suspend fun insertOrUpdate(items: Array<FilterMenuItem>) {
        // Create item with filter tag item.
        val filterMenuItemWithValueRangeJoins = mutableListOf<FilterMenuItemWithValueRangeJoin>()
        val filterMenuItemWithFilterTagJoins = mutableListOf<FilterMenuItemWithFilterTagJoin>()
        // Indexes restart at 0 for each item and each list. An item with value ranges [r1, r2] and
        // tags [t1] gives value-range joins at 0 and 1 and a tag join at 0, and a null list adds
        // nothing.
        for (item in items) {
            filterMenuItemWithValueRangeJoins.addAll(
                item.valueRanges.orEmpty().mapIndexed { index: Int, valueRange: CDAEntry ->
                    FilterMenuItemWithValueRangeJoin(
                        parentId = item.id,
                        childId = valueRange.id(),
                        orderIndex = index
                    )
                }
            )
            filterMenuItemWithFilterTagJoins.addAll(
                item.filterTags.orEmpty().mapIndexed { index: Int, filterTag: CDAEntry ->
                    FilterMenuItemWithFilterTagJoin(
                        parentId = item.id,
                        childId = filterTag.id(),
                        orderIndex = index
                    )
                }
            )
        }

        // Insert or update tables.
        val filterMenuItemIds = items.map { it.id }
        dao.insertOrUpdate(*items)
        // Both join DAOs receive the full item id list, including items that contributed no joins.
        valueRangeJoinDao.insertOrUpdateOrDelete(filterMenuItemIds, *filterMenuItemWithValueRangeJoins.toTypedArray())
        filterTagJoinDao.insertOrUpdateOrDelete(filterMenuItemIds, *filterMenuItemWithFilterTagJoins.toTypedArray())
    }

    /**
     * Deletion goes to the item DAO alone; neither join DAO is called here.
     */
    fun delete(deletedSet: Set<String>) {
        dao.delete(deletedSet)
    }
}
