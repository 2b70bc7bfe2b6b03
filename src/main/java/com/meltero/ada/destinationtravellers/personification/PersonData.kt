/*
 * Row model for the person list, holding a personalisation id, an optional drawable resource and
 * optional text.
 */
package com.meltero.ada.destinationtravellers.personification

import androidx.annotation.DrawableRes
import com.meltero.ada.destinationfoundationkit.XMLText

data class PersonData(
    val personalisationId: String,
    @DrawableRes
    val iconRes: Int?,
    val value: XMLText?
) : PersonDataInterface
