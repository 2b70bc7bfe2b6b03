/*
 * Resolves the webcams of a webcam group through webcam_group_join, and deletes the link rows of a
 * set of groups.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroupAndWebcamJoin

@Dao
abstract class WebcamGroupAndWebcamJoinDao :
    JoinBaseDao<WebcamGroupAndWebcamJoin> {
    /**
     * The query joins on childId, filters on parentId and sorts by the join table's orderIndex:
     * orders 2→C1 and 0→C2 yield C2, then C1. Links without a webcam row are dropped, and the
     * delete keeps webcam rows.
     */
    @Transaction
    @Query("SELECT * FROM webcam INNER JOIN webcam_group_join ON webcam.id = webcam_group_join.childId WHERE webcam_group_join.parentId = :webcamGroupId ORDER BY webcam_group_join.orderIndex ASC")
    abstract suspend fun webcamsForGroup(webcamGroupId: String): List<Webcam>

    //delete
    @Query(value = "DELETE FROM webcam_group_join Where parentId in(:deletedSet)")
    abstract fun deleteWebcamGroup(deletedSet: Set<String>)
}
