/*
 * Start and end dates of a validity window, each converted by Iso8601Adapter when Gson reads or
 * writes it.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.adapter.Iso8601Adapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class TicketValidityV2(
    @JsonAdapter(Iso8601Adapter::class)
    val start: Date,
    @JsonAdapter(Iso8601Adapter::class)
    val end: Date
)
