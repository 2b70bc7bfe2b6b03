/*
 * Join row holding a parent id, a child id and an orderIndex. Its table name lives in a constant
 * that the Join annotation reads.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = TicketAcquisitionInformationWithAssetJoin.TABLE_NAME)
data class TicketAcquisitionInformationWithAssetJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {

    companion object {
        /**
         * Must stay const so the Join annotation can use it.
         */
        const val TABLE_NAME = "ticket_acquisition_information_media_asset_join"
    }
}
