/*
 * Badge or award item with achieved and redeemed flags and their timestamps.
 */
package com.meltero.ada.destinationgamificationapi.v1.model

import com.meltero.ada.destinationgamificationapi.adapter.OffsetDateTimeAdapter
import com.google.gson.annotations.JsonAdapter

import java.time.OffsetDateTime

/**
 * Gson parses the two dates through OffsetDateTimeAdapter, set by the JsonAdapter annotation,
 * while createdDate stays a raw string. All fields except id and type are nullable.
 */
data class RemoteItem(
    val id: String,
    val type: RemoteItemType,
    val createdDate: String? = null,
    val achieved: Boolean? = null,
    @JsonAdapter(OffsetDateTimeAdapter::class)
    val achievedDate: OffsetDateTime? = null,
    val redeemed: Boolean? = null,
    @JsonAdapter(OffsetDateTimeAdapter::class)
    val redeemedDate: OffsetDateTime? = null
)
