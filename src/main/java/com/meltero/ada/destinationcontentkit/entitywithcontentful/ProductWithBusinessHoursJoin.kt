/*
 * Describes one row of the product_business_hours_join table: a parentId and childId pair plus an
 * orderIndex, each overriding a JoinBase member.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_business_hours_join")
class ProductWithBusinessHoursJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
