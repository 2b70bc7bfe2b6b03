/*
 * Models one skipass variant: its id, name and price plus optional personalization and
 * restrictions.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

/**
 * Only id, name and price are non-null; callers must handle null on every other field.
 */
data class RemoteSkipassVariantV2(
    val id: String,
    val name: String,
    val price: Price,
    val personalization: List<PersonalizationAttribute>?,
    val ageRestrictions: List<RemoteSkipassAgeRestrictionV2>?,
    val mediaRestrictions: List<String>?,
    val reductionRestrictions: List<String>?,
    val contingentRestriction: RemoteSkipassContingentV2?,
)
