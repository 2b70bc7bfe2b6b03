/*
 * Holds the age, media and reduction restrictions returned for skipass offer variants.
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

import com.meltero.ada.destinationshopkit.common.model.MediaType

data class SkipassVariantsResponseV2(
    val ageRestrictions: List<RemoteSkipassAgeRestrictionV2>,
    val mediaRestrictions: List<MediaType.Value>,
    val reductionRestrictions: List<String>
)
