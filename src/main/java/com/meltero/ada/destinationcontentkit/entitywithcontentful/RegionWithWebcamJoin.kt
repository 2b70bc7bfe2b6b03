package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * A many-to-many Join that is connected to a parentId and childId, to create m:n
 * connections.
 */
@Join(tableName = "region_with_webcam")
data class RegionWithWebcamJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase() {
    companion object {
        const val TABLE_NAME = "region_with_webcam"
        const val REGION_ID = JoinBase.FIELD_NAME_PARENT_ID
        const val WEBCAM_ID = JoinBase.FIELD_NAME_CHILD_ID
    }
}
