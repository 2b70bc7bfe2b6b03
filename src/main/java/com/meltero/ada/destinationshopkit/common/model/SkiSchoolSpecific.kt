/*
 * Holds the ski-school part of an order item and builds it from the V2, V3 and V5 customer API
 * models. addToCheckoutDetails turns its dates into day strings for the checkout summary. Only the
 * V2 mapping keeps a date range, so for V3 and V5 data the summary days come from the consumption
 * date alone.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.asDate
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.customer.v2.model.SkiSchoolSpecificV2
import com.meltero.ada.destinationshopkit.customer.v3.model.SkiSchoolSpecificV3
import com.meltero.ada.destinationshopkit.customer.v5.model.SkiSchoolSpecificV5

data class SkiSchoolSpecific(
  val date: OrderItemDate?,
  val location: String?,
  val level: String?,
  val meetingPoint: MeetingPoint?,
) : OrderItemTypeSpecific() {
  /**
   * Start and end fall back independently, so a consumption start can pair with a booked end.
   * Zero, one or two day strings are appended, start always before end.
   */
  override fun addToCheckoutDetails(orderItem: OrderItem, details: MutableList<XMLText>) {
    // Consumption dates take precedence over the booked date range
    (orderItem.consumptionDate?.start?.asDate ?: date?.from)?.let {
      details.add(XMLText.Text(DateFormatter.dayFrom(it)))
    }
    (orderItem.consumptionDate?.end?.asDate ?: date?.to)?.let {
      details.add(XMLText.Text(DateFormatter.dayFrom(it)))
    }
  }

  companion object {
    fun fromRemote(remote: SkiSchoolSpecificV2) =
      SkiSchoolSpecific(
        date = OrderItemDate.fromRemote(remote.date),
        location = remote.location,
        level = remote.level,
        meetingPoint = remote.meetingPoint?.run { MeetingPoint.fromRemote(this) },
      )

    /**
     * These payloads carry no date field here, so date is null and the fallback in
     * addToCheckoutDetails never applies.
     */
    fun fromRemote(remote: SkiSchoolSpecificV3) =
      SkiSchoolSpecific(
        date = null,
        location = remote.location,
        level = remote.level,
        meetingPoint = remote.meetingPoint?.run { MeetingPoint.fromRemote(this) },
      )

    fun fromRemote(remote: SkiSchoolSpecificV5) =
      SkiSchoolSpecific(
        date = null,
        location = remote.location,
        level = remote.level,
        meetingPoint = remote.meetingPoint?.run { MeetingPoint.fromRemote(this) },
      )
  }
}
