/*
 * Ticket creation types; the SerializedName annotation makes Gson write PARKING as "parking".
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.google.gson.annotations.SerializedName

enum class TicketCreateTypeV3(val value: String) {
	@SerializedName("parking")
	PARKING("parking")
}
