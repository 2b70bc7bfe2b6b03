/*
 * Ski school course details for an order item; every field except duration may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class SkiSchoolSpecificV3(
    val location: String?,
    val level: String?,
    val meetingPoint: MeetingPoint?,
    val sport: String?,
    val courseType: String?,
    val courseLanguage: String?,
    val duration: String
) : OrderItemTypeSpecificV3()
