/*
 * Join row of a parent id, a child id and an order index, overriding JoinBase members, with @Join
 * giving the table name.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "map_map_provider_join")
data class MapWithMapProviderJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
