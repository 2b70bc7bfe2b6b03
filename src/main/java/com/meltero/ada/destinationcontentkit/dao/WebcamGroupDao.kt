/*
 * Reads one webcam_group row by id and bulk-deletes groups whose id is in the given set. An empty
 * set deletes nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup

@Dao
abstract class WebcamGroupDao : BaseDao<WebcamGroup> {

    @Query("SELECT * FROM webcam_group where id = :id")
    abstract suspend fun singleWebcamGroup(id: String): WebcamGroup

    @Query("DELETE FROM webcam_group Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
