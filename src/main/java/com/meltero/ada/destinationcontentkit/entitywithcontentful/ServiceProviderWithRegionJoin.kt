/*
 * Holds one service_provider_region_join row: parent id, child id and integer orderIndex, all
 * overriding JoinBase members so data-class equality covers them.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "service_provider_region_join")
data class ServiceProviderWithRegionJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
