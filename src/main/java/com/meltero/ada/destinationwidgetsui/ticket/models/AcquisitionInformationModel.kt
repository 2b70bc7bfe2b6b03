/*
 * A Parcelable wrapper around an acquisition information id, so it can be passed in a Bundle.
 */
package com.meltero.ada.destinationwidgetsui.ticket.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquisitionInformationModel(
    val ticketAcquisitionInformationId: String
) : Parcelable
