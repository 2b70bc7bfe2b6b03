/*
 * Ski school variant of OrderItemTypeSpecificV2, where only the date is required.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class SkiSchoolSpecificV2(
        val date: OrderItemTypeSpecificV2.OrderItemDate,
        val location: String?,
        val level: String?,
        val meetingPoint: OrderItemTypeSpecificV2.MeetingPoint?
) : OrderItemTypeSpecificV2()
