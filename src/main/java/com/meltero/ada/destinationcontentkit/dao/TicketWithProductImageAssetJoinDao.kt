/*
 * Manages the link table between Ticket and product image Asset. Links can be deleted from either
 * side, by one id or by a set, and one ticket's Asset rows are read through an inner join on
 * assetId. The delete methods touch only link rows, never Ticket or Asset rows.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entity.Asset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithProductImageAssetJoin

@Dao
abstract class TicketWithProductImageAssetJoinDao : JoinBaseDao<TicketWithProductImageAssetJoin> {

    @Query(
        "DELETE FROM TicketWithProductImageAssetJoin WHERE ticketId=:ticketId"
    )
    /**
     * Removes all image links of one ticket. Use deleteByTickets for a batch.
     */
    abstract fun deleteByTicket(
        ticketId: String,
    )

    @Query(
        "DELETE FROM TicketWithProductImageAssetJoin WHERE assetId=:assetId"
    )
    /**
     * Removes every link that points at this asset, whatever ticket it belongs to.
     */
    abstract fun deleteByAsset(
        assetId: String,
    )

    @Transaction
    @Query(
        "DELETE FROM TicketWithProductImageAssetJoin WHERE ticketId IN (:deletedSet)"
    )
    /**
     * This is the batch form of deleteByTicket. Each id is bound separately, and an empty set
     * deletes nothing.
     */
    abstract fun deleteByTickets(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "DELETE FROM TicketWithProductImageAssetJoin WHERE assetId IN (:deletedSet)"
    )
    /**
     * This is the batch form of deleteByAsset. Each id is bound separately, and an empty set
     * deletes nothing.
     */
    abstract fun deleteByAssets(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM Asset INNER JOIN TicketWithProductImageAssetJoin ON Asset.id = TicketWithProductImageAssetJoin.assetId WHERE TicketWithProductImageAssetJoin.ticketId = :ticketId"
    )
    /**
     * The list has no fixed order. A link whose assetId has no Asset row is dropped.
     */
    abstract suspend fun assetsForTicket(
        ticketId: String,
    ): List<Asset>
}
