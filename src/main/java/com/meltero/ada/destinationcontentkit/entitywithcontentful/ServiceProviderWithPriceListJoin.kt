/*
 * Pairs a service provider with a price list via parent id, child id and order index from
 * JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Generated equality and hashing use all three fields.
 */
@Join(tableName = "service_provider_price_list_join")
data class ServiceProviderWithPriceListJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
