/*
 * Gson model of a traveller. Every field is nullable, so a key missing from the JSON arrives as
 * null.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.google.gson.annotations.SerializedName

data class RemoteTravellerV5(
    val travellerId: String?,
    val data: Map<String, Any>?,
    val additionalData: Map<String, Any>?,
    @SerializedName("activeGuestcards")
    val activeGuestCards: List<OptionObject>?
)
