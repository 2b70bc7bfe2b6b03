/*
 * Reads one webcam row by id and bulk-deletes webcams whose id is in the given set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

@Dao
abstract class WebcamDao : BaseDao<Webcam> {

    @Query("SELECT * FROM webcam where id = :id")
    abstract suspend fun singleWebcam(id: String): Webcam

    @Query("DELETE FROM webcam Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
