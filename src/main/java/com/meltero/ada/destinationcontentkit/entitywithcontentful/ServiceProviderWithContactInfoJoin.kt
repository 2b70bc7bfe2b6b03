/*
 * Records one service provider to contact info link through parent id, child id and order index
 * from JoinBase.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Value equality covers all three overridden fields.
 */
@Join(tableName = "service_provider_contact_info_join")
data class ServiceProviderWithContactInfoJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
