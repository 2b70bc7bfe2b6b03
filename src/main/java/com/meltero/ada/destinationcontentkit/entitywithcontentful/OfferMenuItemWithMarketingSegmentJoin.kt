/*
 * A join table row linking a parent id to a child id, with orderIndex keeping the children's
 * order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "offer_menu_item_marketing_segment_join")
data class OfferMenuItemWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
): JoinBase()
