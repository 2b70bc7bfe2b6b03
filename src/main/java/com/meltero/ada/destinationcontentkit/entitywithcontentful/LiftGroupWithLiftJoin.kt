/*
 * Join row for the table liftGroup_with_lift_join, pairing a parent id with a child id at an order
 * index.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "liftGroup_with_lift_join")
data class LiftGroupWithLiftJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
): JoinBase()
