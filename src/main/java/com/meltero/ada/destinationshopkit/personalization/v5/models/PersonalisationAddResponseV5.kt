/*
 * Response body that carries one non-null traveller id.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models

data class PersonalisationAddResponseV5(
    val travellerId: String
)
