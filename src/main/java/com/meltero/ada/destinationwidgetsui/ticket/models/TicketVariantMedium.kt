/*
 * A Parcelable description of one medium that a ticket variant can use, pairing its media type
 * with optional validation and optional acquisition information.
 */
package com.meltero.ada.destinationwidgetsui.ticket.models

import android.os.Parcelable
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.Personalization
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketVariantMedium(
    val mediaType: MediaType,
    val validation: Personalization.Validation?,
    val acquisitionInformation: AcquisitionInformationModel?
) : Parcelable
