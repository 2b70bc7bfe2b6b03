/*
 * Holds one service provider to business hours link as parent id, child id and order index,
 * overriding JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Data class, so rows with equal fields compare equal.
 */
@Join(tableName = "service_provider_business_hours_join")
data class ServiceProviderWithBusinessHoursJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
