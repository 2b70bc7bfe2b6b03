package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.adapter.Iso8601Adapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Either bound may be null; both use Iso8601Adapter for JSON.
 */
data class DateTimeRestriction(
    @JsonAdapter(Iso8601Adapter::class)
    val from: Date?,
    @JsonAdapter(Iso8601Adapter::class)
    val to: Date?
)
