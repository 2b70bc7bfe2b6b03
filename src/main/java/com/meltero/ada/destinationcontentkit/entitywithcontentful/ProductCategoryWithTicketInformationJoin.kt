/*
 * Holds one link from a product category to one of its ticket-information entries by id, plus an
 * orderIndex, in the join table named above.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "product_category_with_ticket_information_join")
data class ProductCategoryWithTicketInformationJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
