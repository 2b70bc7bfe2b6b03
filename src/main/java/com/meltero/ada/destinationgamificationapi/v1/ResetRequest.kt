/*
 * Request body for resetAdventures, holding the adventure ids it sends.
 */
package com.meltero.ada.destinationgamificationapi.v1

data class ResetRequest(
    val adventureIds: List<String>
)
