/*
 * Loads a filter menu with its ordered filter menu items and optional sort menu item, and writes
 * or deletes menus together with their menu-to-item link rows. Writes set ids on each menu first,
 * build one join row per child in list order, then store the menus before the link rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.FilterMenuDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuWithFilterMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithFilterMenuItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuWithSortMenuItemAndFilterMenuItems

class FilterMenuRepository(
    private val filterMenuDao: FilterMenuDao,
    private val filterMenuWithFilterMenuItemJoinDao: FilterMenuWithFilterMenuItemJoinDao,
    private val filterMenuItemRepository: FilterMenuItemRepository,
    private val sortMenuItemRepository: SortMenuItemRepository
) {
    suspend fun singleFilterMenu(filterMenuId: String): FilterMenuWithSortMenuItemAndFilterMenuItems? {
        // A missing menu returns null before any join lookup is made.
        val menu = filterMenuDao.singleFilterMenu(filterMenuId) ?: return null
        val items = filterMenuWithFilterMenuItemJoinDao.filterMenuItemsForFilterMenu(
            filterMenuId = filterMenuId
        )
        return FilterMenuWithSortMenuItemAndFilterMenuItems(
            filterMenu = menu,
            filterMenuItemsWithValueRangesAndFilterTags = items.mapNotNull { item -> filterMenuItemRepository.singleFilterMenuItem(item.id) },
            sortMenuItemWithSortParameters = menu.sortMenuItemId?.let { sortMenuItemRepository.singleSortMenuItem(it) }
        )
    }

    fun insertOrUpdate(vararg items: FilterMenu) {
        // Must run before any id is read below, since both the join rows and the parent id list
        // use item.id.
        items.forEach { it.updateIds() }
        val joinItems = mutableListOf<FilterMenuWithFilterMenuItemJoin>()
        for (item in items) {
            // orderIndex keeps the list position, so the third entry gets 2; a null list adds no
            // rows.
            val innerJoinItems = item.filterMenuItems?.mapIndexed { index, entry ->
                FilterMenuWithFilterMenuItemJoin(
                    parentId = item.id,
                    childId = entry.id(),
                    orderIndex = index
                )
            } ?: emptyList()
            joinItems.addAll(innerJoinItems)
        }

        val filterMenuIds = items.map { it.id }
        filterMenuDao.insertOrUpdate(*items)
        // Every written menu id is passed, including menus that produced no join rows.
        filterMenuWithFilterMenuItemJoinDao.insertOrUpdateOrDelete(
            parentIds = filterMenuIds,
            *joinItems.toTypedArray()
        )
    }

    fun delete(deletedSet: Set<String>) {
        // Only menus and their link rows are removed here; the linked items are not deleted.
        filterMenuDao.delete(deletedSet)
        filterMenuWithFilterMenuItemJoinDao.deleteByFilterMenus(deletedSet)
    }
}
