/*
 * Holds one parent-to-child link between two transportation ids for the
 * transportation_transportation_join table, with orderIndex setting the order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "transportation_transportation_join")
data class TransportationWithTransportationJoin(

    override val parentId: String,

    override val childId: String,

    override val orderIndex: Int

): JoinBase()
