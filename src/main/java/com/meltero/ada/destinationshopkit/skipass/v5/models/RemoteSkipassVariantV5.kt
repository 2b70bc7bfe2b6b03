/*
 * Holds the limits of one skipass variant: allowed birthdate intervals, media types and reduction
 * identifiers. Each list may be null.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

import com.meltero.ada.destinationshopkit.common.model.MediaType

data class RemoteSkipassVariantV5(
    val travellerId: String?,
    val birthdateRestrictions: List<RemoteDateIntervalV5>?,
    val mediaRestrictions: List<MediaType.Value>?,
    val reductionRestrictions: List<String>?
)
