package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.adapter.DateTimeAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Either bound may be null; both use DateTimeAdapter for JSON.
 */
data class DateTimeRestriction(
    @JsonAdapter(DateTimeAdapter::class)
    val from: Date?,
    @JsonAdapter(DateTimeAdapter::class)
    val to: Date?
)
