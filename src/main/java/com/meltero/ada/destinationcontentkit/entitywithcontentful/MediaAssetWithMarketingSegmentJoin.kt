/*
 * Holds one ordered parent-to-child link row for the table named in @Join, and orderIndex keeps
 * the child's position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "media_asset_marketing_segment_join")
data class MediaAssetWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
