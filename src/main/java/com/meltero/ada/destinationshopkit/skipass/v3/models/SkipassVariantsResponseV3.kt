/*
 * Holds the birthdate, media-type and reduction restrictions returned for skipass variants.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

import com.meltero.ada.destinationshopkit.common.model.MediaType

data class SkipassVariantsResponseV3(
    val birthdateRestrictions: List<RemoteDateIntervalV3>,
    val mediaRestrictions: List<MediaType.Value>,
    val reductionRestrictions: List<String>
)
