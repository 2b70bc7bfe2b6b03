/*
 * Pairs a service provider with a filter tag by parent id, child id and order index for JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Equality and hashing come from the three constructor fields.
 */
@Join(tableName = "service_provider_filter_tag_join")
data class ServiceProviderWithFilterTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
