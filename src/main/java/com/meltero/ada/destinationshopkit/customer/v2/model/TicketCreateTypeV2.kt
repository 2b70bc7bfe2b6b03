/*
 * Lists ticket types for creation requests; Gson writes the lowercase serialized name rather than
 * the constant name.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.google.gson.annotations.SerializedName

enum class TicketCreateTypeV2(val value: String) {
    @SerializedName("parking")
    PARKING("parking")
}
