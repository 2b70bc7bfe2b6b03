/*
 * Links a service provider to a marketing segment through parent id, child id and order index via
 * JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Rows with matching ids and index are equal as values.
 */
@Join(tableName = "service_provider_marketing_segment_join")
data class ServiceProviderWithMarketingSegmentJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
