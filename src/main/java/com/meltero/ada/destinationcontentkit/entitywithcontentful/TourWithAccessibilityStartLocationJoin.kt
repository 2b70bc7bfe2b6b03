/*
 * Records one tour to accessibility start location link, from parentId to childId with orderIndex,
 * stored in the tour accessibility information join table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_accessibility_information_join")
data class TourWithAccessibilityStartLocationJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
