/*
 * Ticket-creation types; SerializedName makes Gson write each entry as its lowercase string.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class TicketCreateTypeV5(val value: String) {
    @SerializedName("parking")
    PARKING("parking")
}
