/*
 * Body for resetAdventures, listing the adventure IDs sent to user-state.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class ResetRequest(
    val adventureIds: List<String>
)
