/*
 * Gson model of the availabilities response: it echoes the start and seat filters, then lists the
 * restaurant's free start times, optionally split by room.
 */
package com.meltero.ada.destinationlunchgateapi.availabilities

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.HashMap

/**
 * startSec stays a String here, while reservations send it as a ZonedDateTime, and seats and
 * availability may be null.
 */
data class TableAvailabilities(
    @SerializedName("start_sec") val startSec: String,
    @SerializedName("seats") val seats: String?,
    @SerializedName("availability") val availability: Availability?
) {

    data class Availability(
        @SerializedName("restaurant_hash") val restaurantHash: String,
        @SerializedName("restaurant_name") val restaurantName: String,
        @SerializedName("availability") val availability: List<ZonedDateTime>,
        @SerializedName("rooms") val rooms: HashMap<String, Room>?
    ) {
        /**
         * A room's own time list is nullable and kept apart from the restaurant-wide list.
         */
        data class Room(
            @SerializedName("availability") val roomAvailability: List<ZonedDateTime>?,
            @SerializedName("room_name") val roomName: String,
            @SerializedName("room_id") val roomId: String,
        )
    }

}
