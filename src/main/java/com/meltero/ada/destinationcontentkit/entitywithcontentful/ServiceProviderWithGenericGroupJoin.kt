/*
 * Stores one service provider to generic group link as parent id, child id and order index.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Data class, so copy and equality use all three fields.
 */
@Join(tableName = "service_provider_generic_group_join")
data class ServiceProviderWithGenericGroupJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
