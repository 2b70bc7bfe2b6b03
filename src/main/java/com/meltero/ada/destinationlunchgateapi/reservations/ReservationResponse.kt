/*
 * Parcelable wrapper for a reservation reply that Gson fills by the JSON keys given in
 * SerializedName. The payload and each of its fields are nullable, so a missing key leaves null
 * instead of failing.
 */
package com.meltero.ada.destinationlunchgateapi.reservations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationResponse(
    @SerializedName("data") val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("restaurant_name") val restaurantName: String?,
        @SerializedName("start_sec") val startSec: ZonedDateTime?,
        @SerializedName("places") val places: String?
    ) : Parcelable
}
