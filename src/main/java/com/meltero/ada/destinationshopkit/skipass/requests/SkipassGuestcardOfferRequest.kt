/*
 * Request body that pairs a touristcard permission id with a skipass offer request, tagged
 * "skipass" by default.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2

class SkipassGuestcardOfferRequest(val touristcardPermissionId: Int, val type: String = "skipass", val typeSpecific: SkipassOfferRequestV2) {
}
