/*
 * Wraps a skipass offer request with a touristcard permission id; type defaults to "skipass".
 */
package com.meltero.ada.destinationshopkit.skipass.v2.models

class SkipassGuestcardOfferRequestV2(
    val touristcardPermissionId: Int,
    val type: String = "skipass",
    val typeSpecific: SkipassOfferRequestV2
)
