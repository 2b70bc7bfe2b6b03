package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * Join between business hours and business hours times
 */
@Join(tableName = "business_hours_business_hours_time_join")
public data class BusinessHoursWithBusinessHoursTimeJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int,
) : JoinBase()
