/*
 * Holds parentId, childId and orderIndex overriding JoinBase, shaped like the other grid join
 * types.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Differs from them only in class and table name.
 */
@Join(tableName = "dynamic_content_grid_region_join")
internal data class DynamicContentGridWithRegionJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
