/*
 * Holds one ordered parent-to-child link for the explainer group and marketing segment pairing,
 * overriding JoinBase's three members, and @Join reads its table name from TABLE_NAME.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = ExplainerGroupWithMarketingSegmentJoin.TABLE_NAME)
data class ExplainerGroupWithMarketingSegmentJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int) : JoinBase() {

    companion object {
        const val TABLE_NAME = "explainer_group_marketing_segment_join"
    }
}
