/*
 * Holds one row of tour_hero_asset_join; as a data class, two rows with equal parentId, childId
 * and orderIndex compare equal.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "tour_hero_asset_join")
data class TourWithHeroAssetsJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
