/*
 * Lists action types, each carrying a string value identical to its name.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

enum class ActionTypeRemote(val value: String) {
  QR_CODE_SCAN("QR_CODE_SCAN"),
  GEOFENCE("GEOFENCE"),
  GATE_ENTRY("GATE_ENTRY"),
  BELBERO_MEDIA("BELBERO_MEDIA")
}
