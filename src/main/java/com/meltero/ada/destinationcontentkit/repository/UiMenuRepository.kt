package com.meltero.ada.destinationcontentkit.repository

import androidx.lifecycle.LiveData
import com.meltero.ada.destinationcontentkit.dao.UIMenuWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndUiMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndCustomerSegmentTagJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuAndUiMenuItemJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * A repository for managing UI menu entities in a database. This includes performing CRUD operations and
 * managing relationships between UI menus and their associated items using join tables.
 *
 * @property uiMenuDao DAO for accessing UI menu data in the database.
 * @property uiMenuItemJoinDao DAO for managing relationships between UI menus and UI menu items.
 * @property customerSegmentTagJoinDao DAO for managing associations between UI menus and customer segment tags.
 * @property uiMenuWithMarketingSegmentJoinDao DAO for managing associations between UI menus and marketing segments.
 * @property uiMenuItemWithMarketingSegmentJoinDao DAO for managing associations between UI menu items and marketing segments.
 * @property userSegments Segments of the current user, used to filter menus and menu items.
 */
class UiMenuRepository(
    private val uiMenuDao: UiMenuDao,
    private val uiMenuItemJoinDao: UiMenuAndUiMenuItemJoinDao,
    private val customerSegmentTagJoinDao: UiMenuAndCustomerSegmentTagJoinDao,
    private val uiMenuWithMarketingSegmentJoinDao: UIMenuWithMarketingSegmentJoinDao,
    private val uiMenuItemWithMarketingSegmentJoinDao: UiMenuItemWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments
) {

    /**
     * Retrieves a collection of UI menu items associated with the specified UI menu.
     * TODO: do we need to skip the ones that are not allowed for the user?
     *
     * @param uiMenuId The unique identifier of the UI menu whose items are being retrieved.
     * @return A list of UI menu items associated with the specified UI menu.
     */
    suspend fun uiMenuItems(uiMenuId: String): List<UiMenuItem> {
        // Each item's marketing segments are loaded with a separate DAO call, so a menu with n
        // items costs n extra queries.
        return uiMenuItemJoinDao.uiMenuItems(uiMenuId).filter { uiMenuItem ->
            val segments = menuItemMarketingSegments(uiMenuItem.id)
            // Segments without a brazeSegmentId are dropped, so only segments carrying one take
            // part in the user check.
            val brazeIds = segments.mapNotNull { segment -> segment.brazeSegmentId }
            userSegments.isUserInSegments(brazeIds)
        }
    }

    /**
     * Get UI menu ids from UI menus.
     *
     * @param uiMenuId UI menu id.
     * @return A collection of UI menu ids.
     */
    suspend fun menuIds(uiMenuId: String): List<String> {
        // These ids come back without the segment filtering applied in uiMenuItems.
        return uiMenuItemJoinDao.menuIds(uiMenuId)
    }

    /**
     * Get UI menu by id if the user and UI menu have the same segments.
     * TODO: do we need to check for the user segments?
     *
     * @param id UI menu id.
     * @return A UI menu if the user can access it or null if not.
     */
    suspend fun singleUiMenu(id: String): UiMenu? {
        // Null is returned both when no menu has this id and when the user fails the segment
        // check, so callers cannot tell the two apart.
        return uiMenuDao.singleUiMenu(id)?.takeIf {
            val segments = menuMarketingSegments(it.id)
            val brazeIds = segments.mapNotNull { segment -> segment.brazeSegmentId }
            userSegments.isUserInSegments(brazeIds)
        }
    }

    /**
     * Live update of UI menu items.
     *
     * @param uiMenuId UI menu id.
     * @return A list of UI menu items.
     */
    fun uiMenuItemsLive(uiMenuId: String): LiveData<List<UiMenuItem>> {
        // TODO: do we need to include segment analysis
        return uiMenuItemJoinDao.uiMenuItemsLive(uiMenuId)
    }

    /**
     * Inserts or updates records of UI menu related entities together with their associated
     * entities in the database.
     * Any relationships that are no longer linked to the menu (e.g., removed items, tags, or marketing segments)
     * will be removed based on the provided arguments.
     *
     * @param items (Deleted refs must be explicitly passed!)
     */
    fun insertOrUpdate(vararg items: UiMenu) {
        // Relations for all menus are gathered first so each join DAO is called once for the whole
        // batch.
        val uiMenuItemRelations =
            mutableListOf<UiMenuAndUiMenuItemJoin>()
        val customerTagRelations =
            mutableListOf<UiMenuAndCustomerSegmentTagJoin>()
        val marketingSegmentRelations =
            mutableListOf<UiMenuWithMarketingSegmentJoin>()

        // The list position becomes the join's third field, e.g. menuItems [a, b] on menu m give
        // (m, a, 0) and (m, b, 1). A null list adds no rows for that menu.
        items.forEach { item ->
            uiMenuItemRelations.addAll(item.menuItems.orEmpty().mapIndexed { index, child ->
                UiMenuAndUiMenuItemJoin(item.id, child.id(), index)
            })
            // Customer segment tags are numbered per menu starting at 0, like the menu items.
            customerTagRelations.addAll(item.customerSegments.orEmpty().mapIndexed { index, tag ->
                UiMenuAndCustomerSegmentTagJoin(item.id, tag.id(), index)
            })
            // Marketing segments are numbered in the same way.
            marketingSegmentRelations.addAll(item.cSegments.orEmpty()
                .mapIndexed { index, marketingSegment ->
                    UiMenuWithMarketingSegmentJoin(item.id, marketingSegment.id(), index)
                })
        }

        // These ids are read before updateIds() runs, like the ids already used in the relations
        // above. Every passed menu is listed, including one whose lists are empty.
        val deletedIds = items.map { uiMenu -> uiMenu.id }

        // updateIds() runs before the insert, so the stored menus reflect it.
        items.forEach { uiMenu -> uiMenu.updateIds() }

        // Menus are written before their join rows.
        uiMenuDao.insertOrUpdate(*items)
        // The menu ids go in together with the new relations; per the class contract, links no
        // longer present for those menus are removed here.
        uiMenuItemJoinDao.insertOrUpdateOrDelete(deletedIds, *uiMenuItemRelations.toTypedArray())
        customerSegmentTagJoinDao.insertOrUpdateOrDelete(deletedIds, *customerTagRelations.toTypedArray())
        uiMenuWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(deletedIds, *marketingSegmentRelations.toTypedArray())
    }

    /**
     * Initiates the deletion of UI menus based on the provided set of identifiers.
     *
     * @param deletedSet A set containing items identifiers that should be deleted.
     */
    fun delete(deletedSet: Set<String>) {
        // Menus are removed first, then their item links and marketing segment links.
        uiMenuDao.delete(deletedSet)
        uiMenuItemJoinDao.deleteUiMenus(deletedSet)
        uiMenuWithMarketingSegmentJoinDao.deleteByUIMenus(deletedSet)
    }

    /**
     * Asynchronously retrieves a collection of marketing segments associated with a specific UI menu.
     * TODO: Review if we need to check also subsegments!
     *
     * @param id The ID of the UI menu for which marketing segments are being retrieved.
     * @return A list of marketing segments associated with the specified UI menu.
     */
    private suspend fun menuMarketingSegments(id: String): List<MarketingSegment> {
        // Returns the segment entities for the menu, despite the Ids in the DAO method name.
        return uiMenuWithMarketingSegmentJoinDao.marketingSegmentIdsByUIMenuId(id)
    }

    /**
     * Asynchronously retrieves a collection of marketing segments associated with a specific UI menu item.
     *
     * @param uiMenuItemId The ID of the UI menu item for which marketing segments are being retrieved.
     * @return A list of marketing segments associated with the specified UI menu item.
     */
    private suspend fun menuItemMarketingSegments(uiMenuItemId: String): List<MarketingSegment> {
        return uiMenuItemWithMarketingSegmentJoinDao.marketingSegmentIdsByUiMenuItemId(uiMenuItemId)
    }
}
