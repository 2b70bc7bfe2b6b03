/*
 * Links a service provider to a customer segment tag by parent id, child id and order index.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Declared as a plain class, so two instances compare by identity even with equal fields.
 */
@Join(tableName = "service_provider_customer_segment_tag_join")
class ServiceProviderWithCustomerSegmentTagJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
