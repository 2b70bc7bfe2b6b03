/*
 * Pairs a touristcard permission id with a skipass variants query, typed "skipass" by default.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

class SkipassGuestcardVariantRequest(
    val touristcardPermissionId: Int,
    val type: String = "skipass",
    val typeSpecific: SkipassVariantsRequest
)
