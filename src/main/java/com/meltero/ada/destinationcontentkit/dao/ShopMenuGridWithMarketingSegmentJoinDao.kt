/*
 * Links shop menu grids to marketing segments; the read resolves a grid to its full
 * MarketingSegment rows, and the delete removes the links of the named grids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGridWithMarketingSegmentJoin

@Dao
abstract class ShopMenuGridWithMarketingSegmentJoinDao : JoinBaseDao<ShopMenuGridWithMarketingSegmentJoin> {

    /**
     * Each linked segment comes back once, in no set order; a grid with no links gives an empty
     * list.
     */
    @Query("SELECT * " +
            "FROM MarketingSegmentTable " +
            "WHERE id " +
            "IN (" +
            "SELECT marketingSegmentId " +
            "FROM ShopMenuGridWithMarketingSegmentJoinTable " +
            "WHERE shopMenuGridId = :shopMenuGridId" +
            ")")
    abstract suspend fun marketingSegmentIdsByShopMenuGridId(shopMenuGridId: String): List<MarketingSegment>

    /**
     * Hands the id list and the spread items to the JoinBaseDao default unchanged.
     */
    override fun insertOrUpdateOrDelete(list: List<String>, vararg items: ShopMenuGridWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, * items)
    }

    /**
     * Removes links whose shopMenuGridId is in the set. An empty set removes nothing.
     */
    @Query("DELETE FROM ShopMenuGridWithMarketingSegmentJoinTable WHERE shopMenuGridId IN (:deletedSet)")
    abstract fun deleteByShopMenuGrid(deletedSet: Set<String>)
}
