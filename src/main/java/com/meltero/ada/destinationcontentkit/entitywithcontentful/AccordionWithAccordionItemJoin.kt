/*
 * Join row for the accordion_accordion_item_join table, pairing a parent id with a child id and an
 * orderIndex for ordering.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "accordion_accordion_item_join")
data class AccordionWithAccordionItemJoin(

    override val parentId: String,

    override val childId: String,

    override val orderIndex: Int

): JoinBase()
