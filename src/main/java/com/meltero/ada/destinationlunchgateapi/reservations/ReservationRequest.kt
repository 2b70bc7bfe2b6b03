/*
 * Gson request body for booking a table, holding the guest's name and contacts, the restaurant
 * hash, the start time and the number of places.
 */
package com.meltero.ada.destinationlunchgateapi.reservations

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class ReservationRequest(
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    @SerializedName("restaurant_hash") val restaurantHash: String,
    @SerializedName("start_sec") val startSec: ZonedDateTime,
    @SerializedName("places") val places: Int,
    @SerializedName("email") val email: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("room_id") val roomId: String?,
    @SerializedName("comment") val comment: String?
)
