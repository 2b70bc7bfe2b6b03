/*
 * Fetches one gallery by id and deletes galleries by id set; the delete blocks its calling thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Gallery

@Dao
abstract class GalleryDao : BaseDao<Gallery> {

    @Transaction
    @Query("SELECT * FROM gallery WHERE id = :id LIMIT 1")
    abstract suspend fun singleGallery(id: String): Gallery

    /**
     * An empty set deletes nothing.
     */
    @Query("DELETE FROM gallery WHERE id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
