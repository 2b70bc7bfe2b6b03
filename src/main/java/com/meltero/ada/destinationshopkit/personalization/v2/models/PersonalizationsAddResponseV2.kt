/*
 * A response body that holds just one non-null string id.
 */
package com.meltero.ada.destinationshopkit.personalization.v2.models

data class PersonalizationsAddResponseV2(
    val id: String
)
