/*
 * Holds one row of the tour_filter_tag_join table, linking a parentId string to a childId string
 * with an integer orderIndex.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_filter_tag_join")
data class TourWithFilterTagsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
