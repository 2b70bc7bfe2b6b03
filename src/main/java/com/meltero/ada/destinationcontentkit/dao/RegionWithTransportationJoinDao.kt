/*
 * Lists the transportation entries linked to one region, all inside one transaction. It joins the
 * region link table to transportation rows and then to their status rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithTransportationJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Transportation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus

@Dao
abstract class RegionWithTransportationJoinDao : JoinBaseDao<RegionWithTransportationJoin> {

    /**
     * Both joins drop rows: a link with no transportation row is missing from the result, and so
     * is a transportation whose status column matches no status row. Link, transportation and
     * status columns all land in each row.
     */
    @Transaction
    @Query(
        "SELECT " +
            RegionWithTransportationJoin.TABLE_NAME + ".*, " +
            Transportation.TABLE_NAME + ".*, " +
            TransportationStatus.TABLE_NAME + ".* FROM " +
            RegionWithTransportationJoin.TABLE_NAME + " INNER JOIN " +
            Transportation.TABLE_NAME +
            " ON " + Transportation.TABLE_NAME + "." + Transportation.ID +
            " = " + RegionWithTransportationJoin.TRANSPORTATION_ID +
            " JOIN " + TransportationStatus.TABLE_NAME + " ON " +
            TransportationStatus.TABLE_NAME + "." + TransportationStatus.ID +
            " = " + Transportation.TABLE_NAME + "." + Transportation.STATUS +
            " WHERE " +
            RegionWithTransportationJoin.TABLE_NAME + "." + RegionWithTransportationJoin.REGION_ID +
            " = :regionId"
    )
    /**
     * An unknown region id gives an empty list.
     */
    abstract suspend fun transportationFromRegion(regionId: String)
        : List<TransportationWithCategoryAndStatus>
}
