/*
 * Links stories to assets through a join table. Links are removed per story, written through
 * JoinBaseDao, and resolved into full Asset rows by joining on ASSET_ID.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndAssetJoin

@Dao
abstract class StoryAndAssetJoinDao : JoinBaseDao<StoryAndAssetJoin> {
    /**
     * Clears the asset links of the given stories; the asset rows remain.
     */
    @Query("DELETE FROM STORY_AND_ASSET_JOIN WHERE LOCAL_STORY_ID IN (:deletedSet)")
    abstract fun deleteByStories(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(array: List<String>, vararg items: StoryAndAssetJoin) {
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT ASSET.* from ASSET " +
                "INNER JOIN STORY_AND_ASSET_JOIN ON STORY_AND_ASSET_JOIN.LOCAL_ASSET_ID = ASSET.ASSET_ID " +
                "WHERE STORY_AND_ASSET_JOIN.LOCAL_STORY_ID = :storyId"
    )
    /**
     * A null storyId binds as SQL NULL, which matches no LOCAL_STORY_ID, so the result is empty.
     */
    abstract suspend fun assetsForStory(storyId: String?): List<Asset>
}
