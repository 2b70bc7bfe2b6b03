/*
 * Describes a guestcard price query: a touristcard permission id plus a skipass-typed block of
 * dates, region, duration and optional filters.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

data class SkipassGuestcardPricesRequest(
    val touristcardPermissionId: Int,
    val type: String = "skipass",
    val typeSpecific: TypeSpecific
) {
    data class TypeSpecific(
        val dateFrom: String,
        val dateTo: String?,
        val region: String,
        val duration: String,
        val filters: Filters?
    ) {
        /**
         * Each filter field is nullable, and the whole Filters object may be null.
         */
        data class Filters(
            val age: Int?,
            val media: String?,
            val reduction: String?
        )
    }
}
