/*
 * One ordered join row: parentId, childId and orderIndex, stored in the table named by the
 * annotation.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "offer_menu_offer_menu_item_join")
data class OfferMenuWithOfferMenuItemsJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int): JoinBase()
