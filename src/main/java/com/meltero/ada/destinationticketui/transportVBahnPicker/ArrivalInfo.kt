/*
 * Pairs an arrival time, including its UTC offset, with the arrival station id.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import java.time.OffsetDateTime

data class ArrivalInfo(
    val arrivalTime: OffsetDateTime,
    val arrivalStationId: Int,
)
