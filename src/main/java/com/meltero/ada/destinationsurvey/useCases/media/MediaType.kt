/*
 * Closed set of media kinds, each mapped to the customer insight type string used for lookup.
 */
package com.meltero.ada.destinationsurvey.useCases.media

sealed class MediaType {
    object Photo : MediaType()
    object Skimovie : MediaType()
    object Speed : MediaType()
}

fun MediaType.toCustomerInsightType() = when (this) {
    MediaType.Photo -> "Photo"
    MediaType.Skimovie -> "Skimovie"
    MediaType.Speed -> "Speed"
}
