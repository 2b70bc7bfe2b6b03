/*
 * Wraps a skipass offer request with a touristcard permission id; type defaults to "skipass"
 * unless given.
 */
package com.meltero.ada.destinationshopkit.skipass.v3.models

class SkipassGuestcardOfferRequestV3(
    val touristcardPermissionId: Int,
    val type: String = "skipass",
    val typeSpecific: SkipassOfferRequestV3
)
