/*
 * Records one ticket to ticket acquisition information link, from parentId to childId, ordered by
 * orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = TicketWithTicketAcquisitionInformationJoin.TABLE_NAME)
class TicketWithTicketAcquisitionInformationJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    companion object {
        /**
         * A constant, so the annotation above and other code can share one table name string.
         */
        const val TABLE_NAME = "ticket_ticket_acquisition_information_join"
    }
}
