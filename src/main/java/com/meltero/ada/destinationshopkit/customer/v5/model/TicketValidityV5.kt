/*
 * A required start and end timestamp pair bounding when a ticket is valid.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationgsonadapters.LocalDateTimeSerializer
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDateTime

data class TicketValidityV5(
    @JsonAdapter(LocalDateTimeSerializer::class)
    val start: LocalDateTime,
    @JsonAdapter(LocalDateTimeSerializer::class)
    val end: LocalDateTime
)
