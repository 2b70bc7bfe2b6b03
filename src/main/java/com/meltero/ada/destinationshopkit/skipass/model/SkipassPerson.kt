/*
 * Holds one person's skipass inputs; every field is nullable, so each may be unset.
 */
package com.meltero.ada.destinationshopkit.skipass.model

import java.util.Date

data class SkipassPerson(
    val travellerId: String?,
    val birthdate: Date?,
    val media: String?,
    val reduction: String?,
    val reductionLevel: String?,
    val restrictionId: String?,
)
