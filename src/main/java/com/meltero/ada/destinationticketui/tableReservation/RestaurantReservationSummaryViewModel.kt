/*
 * Turns a reservation response into display text. The response is held in LiveData, and two mapped
 * LiveData values derive the date and time strings that the summary layout binds to.
 */
package com.meltero.ada.destinationticketui.tableReservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse

class RestaurantReservationSummaryViewModel(response: ReservationResponse) : ViewModel() {

    private val _reservationResponse = MutableLiveData(response)
    val reservationResponse: LiveData<ReservationResponse> = _reservationResponse

    /**
     * This stays null when the response has no data or no startSec, while the time below falls
     * back to an empty string.
     */
    val displayReservationDate = reservationResponse.map { it.data?.startSec?.let { startSec -> DateFormatter.shortDayWithFullYear(startSec) } }
    val displayReservationTime = reservationResponse.map { it.data?.startSec?.toLocalTime()?.toString() ?: "" }

    class Factory(private val reservationResponse: ReservationResponse) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class, or a supertype of it, passes this check; any other
            // requested class throws.
            if (modelClass.isAssignableFrom(RestaurantReservationSummaryViewModel::class.java)) {
                return RestaurantReservationSummaryViewModel(reservationResponse) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
