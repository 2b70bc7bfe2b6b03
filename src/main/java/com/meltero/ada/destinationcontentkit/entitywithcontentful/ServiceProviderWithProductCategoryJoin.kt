/*
 * Links a service provider to a product category by parent id, child id and order index,
 * overriding JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Data class, so rows with identical fields are equal values.
 */
@Join(tableName = "service_provider_product_category_join")
data class ServiceProviderWithProductCategoryJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
