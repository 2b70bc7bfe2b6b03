/*
 * Same layout as the simple offer request, but it carries variant-request data.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class GuestcardVariantDimensionsRequestSimple(
    val touristcardPermissionId: Int,
    val type: String = "simple",
    val typeSpecific: SimpleVariantRequest
)
