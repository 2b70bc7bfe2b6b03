/*
 * Start and end of a validity window as LocalDateTime values without offset, each converted by
 * LocalDateTimeSerializer under Gson.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationgsonadapters.LocalDateTimeSerializer
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDateTime

data class TicketValidityV3(
    @JsonAdapter(LocalDateTimeSerializer::class)
    val start: LocalDateTime,
    @JsonAdapter(LocalDateTimeSerializer::class)
    val end: LocalDateTime
)
