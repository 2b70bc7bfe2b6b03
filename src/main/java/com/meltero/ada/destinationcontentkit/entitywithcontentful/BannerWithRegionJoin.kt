/*
 * Row of the banner_region_join table, pairing a parent id with a child id; orderIndex keeps the
 * child's list position.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "banner_region_join")
data class BannerWithRegionJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
