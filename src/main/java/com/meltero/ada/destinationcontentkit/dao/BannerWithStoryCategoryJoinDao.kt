/*
 * Stores banner-to-story-category links, returning a banner's category ids, deleting all links of
 * given banners, and running the inherited insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithStoryCategoryJoin

@Dao
abstract class BannerWithStoryCategoryJoinDao: JoinBaseDao<BannerWithStoryCategoryJoin> {
    /**
     * Returns raw ids with no join to StoryCategory, so an id may name a category that is not
     * stored; order is unspecified.
     */
    @Transaction @Query(value = "SELECT storyCategoryId FROM BannerWithStoryCategoryJoin WHERE bannerId IS (:bannerId)")
    abstract suspend fun storyCategoryIdsForBanner(bannerId: String): List<String>

    @Transaction @Query(value = "DELETE FROM BannerWithStoryCategoryJoin WHERE bannerId IN (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: BannerWithStoryCategoryJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
