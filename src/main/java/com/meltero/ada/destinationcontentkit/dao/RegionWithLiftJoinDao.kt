/*
 * Lists the lifts linked to one region in one query. It joins the region-to-lift link table to
 * lift rows and then to lift status rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LiftWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithLiftJoin

@Dao
abstract class RegionWithLiftJoinDao : JoinBaseDao<RegionWithLiftJoin> {

    /**
     * The plain JOIN to the status table is inner too, so a lift whose status column matches no
     * status row is left out. The columns of all three tables share one row for
     * LiftWithCategoryAndStatus.
     */
    @Transaction
    @Query(
        "SELECT " +
            RegionWithLiftJoin.TABLE_NAME + ".*, " +
            Lift.TABLE_NAME + ".*, " +
            LiftStatus.TABLE_NAME + ".* FROM " +
            RegionWithLiftJoin.TABLE_NAME + " INNER JOIN " +
            Lift.TABLE_NAME +
            " ON " + Lift.TABLE_NAME + "." + Lift.ID +
            " = " + RegionWithLiftJoin.LIFT_ID +
            " JOIN " +
            LiftStatus.TABLE_NAME + " ON " + LiftStatus.TABLE_NAME + "." + LiftStatus.ID +
            " = " + Lift.TABLE_NAME + "." + Lift.STATUS +
            " WHERE " +
            RegionWithLiftJoin.TABLE_NAME + "." + RegionWithLiftJoin.REGION_ID +
            " = :regionId"
    )
    abstract suspend fun liftFromRegion(regionId: String): List<LiftWithCategoryAndStatus>
}
