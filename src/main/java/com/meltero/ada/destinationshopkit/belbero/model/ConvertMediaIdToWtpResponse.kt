/*
 * Holds the convertMediaIdToWtp reply: the media id, its wtp value and a session id.
 */
package com.meltero.ada.destinationshopkit.belbero.model

data class ConvertMediaIdToWtpResponse(
    val mediaId: String,
    val wtp: String,
    val sessionId : String
)
