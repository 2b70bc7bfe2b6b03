/*
 * Parcelable result carrying the chosen traveller's id, an optional guest card variant and a
 * return-to-booking-mask flag that defaults to false.
 */
package com.meltero.ada.destinationtravellers.models

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultTraveller(
        val travellerId: String,
        val ticketGuestCardVariant: TicketGuestCardVariant? = null,
        val returnToBookingMask: Boolean = false
) : Parcelable
