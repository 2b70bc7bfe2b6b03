/*
 * Links stories to media assets through a join table. Links are cleared per story, written through
 * JoinBaseDao, and read back as full MediaAsset rows joined on ASSET_ID.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndMediaAssetJoin

@Dao
abstract class StoryAndMediaAssetJoinDao :
    JoinBaseDao<StoryAndMediaAssetJoin> {
    /**
     * Removes the media asset links of the given stories only.
     */
    @Query("DELETE FROM STORY_AND_MEDIA_ASSET_JOIN WHERE LOCAL_STORY_ID IN (:deletedSet)")
    abstract fun deleteByStories(deletedSet: Set<String>)

    /**
     * Expression body: it returns whatever the JoinBaseDao version returns, with the items spread
     * back into vararg form.
     */
    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StoryAndMediaAssetJoin
    ) = super.insertOrUpdateOrDelete(array, *items)

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT MEDIA_ASSET.* from MEDIA_ASSET " +
                "INNER JOIN STORY_AND_MEDIA_ASSET_JOIN ON STORY_AND_MEDIA_ASSET_JOIN.LOCAL_MEDIA_ASSET_ID = MEDIA_ASSET.ASSET_ID " +
                "WHERE STORY_AND_MEDIA_ASSET_JOIN.LOCAL_STORY_ID = :storyId"
    )
    /**
     * Returns an empty list when the story has no links. A link to a missing media asset is
     * dropped by the inner join.
     */
    abstract suspend fun mediaAssetsForStory(storyId: String): List<MediaAsset>
}
