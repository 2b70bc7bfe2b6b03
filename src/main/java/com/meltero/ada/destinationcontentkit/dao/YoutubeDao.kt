/*
 * Reads one youtube_videos row by id and bulk-deletes videos whose id is in a set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.Youtube

@Dao
abstract class YoutubeDao: BaseDao<Youtube> {
    @Query("SELECT * FROM youtube_videos WHERE id = :id")
    abstract suspend fun singleYoutube(id: String): Youtube

    @Query("DELETE FROM youtube_videos Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
