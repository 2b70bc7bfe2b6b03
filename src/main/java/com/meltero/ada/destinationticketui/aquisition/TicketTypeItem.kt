/*
 * Immutable model for one selectable ticket media type: its value, title text and drawable image.
 */
package com.meltero.ada.destinationticketui.aquisition

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationshopkit.common.model.MediaType

internal data class TicketTypeItem(
    val value: MediaType.Value,
    val title: XMLText,
    @DrawableRes val imageId: Int,
)
