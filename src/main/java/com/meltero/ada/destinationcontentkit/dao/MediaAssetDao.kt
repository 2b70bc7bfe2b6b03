/*
 * Reads one MediaAsset by id and deletes a batch by id set; the batch delete blocks and belongs on
 * a background thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset

@Dao
abstract class MediaAssetDao: BaseDao<MediaAsset> {
    @Query("select * from MediaAsset where id = :id")
    abstract suspend fun singleMediaAsset(id: String): MediaAsset

    @Query("delete from MediaAsset where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
