/*
 * Lists the webcam rows linked to one region through the region-to-webcam link table, inside one
 * Room transaction. Links with no webcam row are dropped by the inner join.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithWebcamJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

@Dao
abstract class RegionWithWebcamJoinDao : JoinBaseDao<RegionWithWebcamJoin> {

    @Transaction
    @Query(
        "SELECT * FROM ${Webcam.TABLE_NAME} w INNER JOIN " +
            RegionWithWebcamJoin.TABLE_NAME +
            " j ON w.${Webcam.ID} = j.${RegionWithWebcamJoin.WEBCAM_ID} " +
            "WHERE j.${RegionWithWebcamJoin.REGION_ID} = :regionId"
    )
    abstract suspend fun webcamFromRegion(regionId: String): List<Webcam>
}
