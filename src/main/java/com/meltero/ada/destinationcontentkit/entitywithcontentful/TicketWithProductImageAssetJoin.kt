/*
 * Records one ticket to product image asset link with its orderIndex; as a data class, two rows
 * with equal ids and index compare equal.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ticket_with_product_image_asset_join")
data class TicketWithProductImageAssetJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
