/*
 * Extension helpers for personalization data: an alphanumeric test on strings and a lookup of the
 * first personalization that fits a media type.
 */
@file:JvmName("PersonalizationKt")

package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.common.model.MediaType

/**
 * matches needs the whole string to match, so only ASCII letters and digits pass. An empty string
 * fails, because + needs at least one character.
 */
fun String.isAlphaNumberic(): Boolean {
    val regex = "[A-Za-z0-9]+"
    return matches(Regex(regex))
}

/**
 * The search goes in list order. KEYCARD wants the KEYCARD_ID identifier and SWISSPASS wants
 * SWISSPASS_ID; any other media type, or no match, gives null.
 */
fun List<Personalization>.firstPersonalization(mediaType: MediaType.Value): Personalization? {
    var first: Personalization? = null
    when (mediaType) {
        MediaType.Value.KEYCARD -> {
            for (personalization in this) {
                if (personalization.mediumPersonalizationIdentifier == Personalization.MediumPersonalizationIdentifier.KEYCARD_ID) {
                    first = personalization
                    break
                }
            }
        }

        MediaType.Value.SWISSPASS -> {
            for (personalization in this) {
                if (personalization.mediumPersonalizationIdentifier == Personalization.MediumPersonalizationIdentifier.SWISSPASS_ID) {
                    first = personalization
                    break
                }
            }
        }

        else -> {}
    }
    return first
}
