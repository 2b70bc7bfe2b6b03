/*
 * Manages the link table between TicketAcquisitionInformation and Asset. It deletes links in bulk
 * by the information side and resolves one information id to its Asset rows through an inner join
 * on assetId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformationWithAssetJoin

@Dao
abstract class TicketAcquisitionInformationWithAssetJoinDao : JoinBaseDao<TicketAcquisitionInformationWithAssetJoin> {

    @Transaction
    @Query(
        "DELETE FROM TicketAcquisitionInformationWithAssetJoin WHERE ticketAcquisitionInformationId IN(:deletedSet)"
    )
    /**
     * Matches on ticketAcquisitionInformationId only, so Asset rows themselves stay in place. An
     * empty set removes nothing.
     */
    abstract fun deleteByGalleries(
        deletedSet: Set<String>
    )

    @Transaction
    @Query(
        "SELECT * FROM Asset INNER JOIN TicketAcquisitionInformationWithAssetJoin " +
                "ON Asset.id=TicketAcquisitionInformationWithAssetJoin.assetId " +
                "WHERE ticketAcquisitionInformationId=:ticketAcquisitionInformationId"
    )
    /**
     * The query has no ORDER BY, so the order of the list is not fixed. Links whose assetId has no
     * Asset row are dropped by the join.
     */
    abstract suspend fun assets(
        ticketAcquisitionInformationId: String
    ): List<Asset>
}
