/*
 * Maps menu items to their product categories through an ordered link table: reads turn one item's
 * links into full ProductCategory rows, and a bulk delete drops every link belonging to a set of
 * items.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItemWithProductCategoryJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory

@Dao
abstract class MapMenuItemWithProductCategoryJoinDao: JoinBaseDao<MapMenuItemWithProductCategoryJoin> {

    /**
     * The inner join drops links whose category row is gone, and rows come back in sortKey order,
     * so links stored with sortKey 0, 1, 2 list their categories in that order; the unqualified
     * mapMenuItemId must stay unique across both joined tables.
     */
    @Query(
        """select pc.* from MapMenuItemWithProductCategoryJoin j
                            inner join ProductCategory pc on pc.id = j.categoryId
                            where mapMenuItemId = :mapMenuItemId
                            order by j.sortKey"""
    )
    abstract suspend fun  productCategoriesForMapMenuItem(mapMenuItemId: String): List<ProductCategory>

    @Query("delete from MapMenuItemWithProductCategoryJoin where mapMenuItemId in (:deletedSet)")
    abstract fun deleteByMapMenuItems(deletedSet: Set<String>)
}
