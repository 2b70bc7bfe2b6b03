/*
 * Maintains the join table between static content pages and assets. Links can be removed from
 * either side, by one id or by a set of ids. The read returns a page's assets filtered to a single
 * asset type. Assets are joined on ASSET_ID, not on a generic ID column.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPageAndAssetJoin

@Dao
abstract class StaticContentPageAndAssetJoinDao :
    JoinBaseDao<StaticContentPageAndAssetJoin> {
    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentPageAndAssetJoin
    ) {
        // Passes the arguments straight through, with the items spread back into vararg form.
        super.insertOrUpdateOrDelete(array, *items)
    }

    /**
     * Removes one asset from every page that links it; the asset row itself stays.
     */
    @Query(
        "DELETE FROM STATIC_CONTENT_PAGE_AND_ASSET_JOIN WHERE LOCAL_ASSET_ID = :assetId")
    abstract fun deleteAsset(assetId: String)

    @Query(
        "DELETE FROM STATIC_CONTENT_PAGE_AND_ASSET_JOIN WHERE LOCAL_ASSET_ID IN (:deletedSet)")
    abstract fun deleteAssets(deletedSet: Set<String>)

    /**
     * Clears all asset links of one page, leaving the page and its assets in place.
     */
    @Query(
        "DELETE FROM STATIC_CONTENT_PAGE_AND_ASSET_JOIN WHERE LOCAL_STATIC_CONTENT_PAGE_ID = :staticContentPageId")
    abstract fun deleteStaticContentPage(staticContentPageId: String)

    @Query(
        "DELETE FROM STATIC_CONTENT_PAGE_AND_ASSET_JOIN WHERE LOCAL_STATIC_CONTENT_PAGE_ID IN (:deletedSet)")
    abstract fun deleteStaticContentPages(deletedSet: Set<String>)

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT ASSET.* from ASSET " +
                "INNER JOIN STATIC_CONTENT_PAGE_AND_ASSET_JOIN ON STATIC_CONTENT_PAGE_AND_ASSET_JOIN.LOCAL_ASSET_ID = ASSET.ASSET_ID " +
                "WHERE STATIC_CONTENT_PAGE_AND_ASSET_JOIN.LOCAL_STATIC_CONTENT_PAGE_ID = :staticContentPageId AND ASSET.ASSET_TYPE_CLASS_NAME = :assetType"
    )
    /**
     * Both conditions must hold: the link must belong to the page, and ASSET_TYPE_CLASS_NAME must
     * equal assetType exactly. For example, a page linked to three assets of which one has the
     * requested type returns a list with one element.
     */
    abstract suspend fun assetsForStaticContentPage(
        staticContentPageId: String,
        assetType: String
    ): List<Asset>
}
