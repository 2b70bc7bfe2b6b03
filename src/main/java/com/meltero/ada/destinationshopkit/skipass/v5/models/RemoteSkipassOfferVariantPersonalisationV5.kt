/*
 * Describes variant personalisation with a type string, an optional required string list and
 * attributes mapped by string key.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributeV5

data class RemoteSkipassOfferVariantPersonalisationV5(
    val type: String,
    val required: List<String>?,
    val items: Map<String, RemoteAttributeV5>
)
