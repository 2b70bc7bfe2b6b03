/*
 * One OrderItemTypeSpecificV5 variant with course details; every field may be null except
 * duration.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class SkiSchoolSpecificV5(
    val location: String?,
    val level: String?,
    val meetingPoint: MeetingPoint?,
    val sport: String?,
    val courseType: String?,
    val courseLanguage: String?,
    val duration: String
) : OrderItemTypeSpecificV5()
