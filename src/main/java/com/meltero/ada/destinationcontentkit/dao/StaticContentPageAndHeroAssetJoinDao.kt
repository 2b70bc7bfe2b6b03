/*
 * Stores a static content page's hero asset links in a join table. Links are written through
 * JoinBaseDao and removed in bulk by page id, and the read selects the page's join rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndHeroAssetJoin

@Dao
abstract class StaticContentPageAndHeroAssetJoinDao : JoinBaseDao<StaticContentPageAndHeroAssetJoin> {
    /**
     * Removes every hero asset link of the given pages.
     */
    @Query("DELETE FROM STATIC_CONTENT_PAGE_AND_HERO_ASSET_JOIN WHERE LOCAL_STATIC_CONTENT_PAGE_ID IN (:deletedSet)")
    abstract fun deleteByStaticContentPages(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentPageAndHeroAssetJoin
    ) {
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @Query(
        "SELECT * FROM STATIC_CONTENT_PAGE_AND_HERO_ASSET_JOIN WHERE LOCAL_STATIC_CONTENT_PAGE_ID = :staticContentPageId"
    )
    abstract suspend fun heroAssetsForStaticContentPage(staticContentPageId: String): List<String>
}
