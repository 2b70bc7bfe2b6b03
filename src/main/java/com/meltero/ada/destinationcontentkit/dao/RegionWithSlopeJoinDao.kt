package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithSlopeJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slope
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeWithCategoryAndStatus

@Dao
abstract class RegionWithSlopeJoinDao : JoinBaseDao<RegionWithSlopeJoin> {

    /**
     * Both joins are inner, so a slope is dropped when no status row matches its status column.
     * Join and slope columns are combined into one row for SlopeWithCategoryAndStatus.
     */
    @Transaction
    @Query(
        "SELECT " +
            RegionWithSlopeJoin.TABLE_NAME + ".*, " +
            Slope.TABLE_NAME + ".* FROM " +
            RegionWithSlopeJoin.TABLE_NAME + " INNER JOIN " +
            Slope.TABLE_NAME +
            " ON " + Slope.TABLE_NAME + "." + Slope.ID +
            " = " + RegionWithSlopeJoin.SLOPE_ID +
            " JOIN " +
            SlopeStatus.TABLE_NAME + " ON " + SlopeStatus.TABLE_NAME + "." + SlopeStatus.ID +
            " = " + Slope.TABLE_NAME + "." + Slope.STATUS +
            " WHERE " +
            RegionWithSlopeJoin.TABLE_NAME + "." + RegionWithSlopeJoin.REGION_ID +
            " = :regionId"
    )
    abstract suspend fun slopeFromRegion(regionId: String): List<SlopeWithCategoryAndStatus>
}
