/*
 * Pairs a product id with an optional preselected date and time.
 */
package com.meltero.ada.destinationrouting.model

import java.time.ZonedDateTime

data class ProductRouteModel(
    val productId: String,
    val preselectedDate: ZonedDateTime? = null
)
