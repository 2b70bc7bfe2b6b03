/*
 * Join row pairing two ids with an orderIndex. Unlike the asset join, its table name is written
 * inline in the annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "ticket_information_and_ticket_acquisition_information_join")
data class TicketInformationAndTicketAcquisitionInformationJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
