/*
 * Row model carrying only the text shown on the edit button.
 */
package com.meltero.ada.destinationtravellers.personification

import com.meltero.ada.destinationfoundationkit.XMLText

data class PersonEdit(
    val text : XMLText
):PersonDataInterface
