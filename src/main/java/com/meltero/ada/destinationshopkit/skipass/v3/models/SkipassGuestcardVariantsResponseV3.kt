/*
 * Pairs a type string with a skipass variants response payload.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

data class SkipassGuestcardVariantsResponseV3(
    val type: String,
    val typeSpecific: SkipassVariantsResponseV3,
)
