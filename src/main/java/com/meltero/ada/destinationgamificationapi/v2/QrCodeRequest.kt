/*
 * Request body holding a single id; as a data class it is compared and hashed by value.
 */
package com.meltero.ada.destinationgamificationapi.v2

data class QrCodeRequest(
    val id: String
)
