/*
 * Describes a webcam_group_join row that links parentId to childId at position orderIndex,
 * overriding the JoinBase properties.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "webcam_group_join")
data class WebcamGroupAndWebcamJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
