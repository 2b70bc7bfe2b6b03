/*
 * A join record pairing a parentId with a childId, with orderIndex setting the child's order,
 * stored under the table name held in its companion constant.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = GamificationActionWithMarketingSegmentTagJoin.TABLE_NAME)
data class GamificationActionWithMarketingSegmentTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase() {
    /**
     * The annotation reads this constant, so code elsewhere can use the same table-name string.
     */
    companion object {
        const val TABLE_NAME = "gamification_action_marketing_segment_join"
    }
}
