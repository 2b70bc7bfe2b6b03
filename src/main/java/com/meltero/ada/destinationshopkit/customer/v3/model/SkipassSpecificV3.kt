/*
 * Skipass details for an order item, with optional region, duration, reduction and original price.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.Price

data class SkipassSpecificV3(
	val region: Region?,
	val duration: String?,
	val reduction: Reduction?,
	val originalPrice: Price?,
) : OrderItemTypeSpecificV3() {
	/**
	 * Region has its own id and name, and neither may be null.
	 */
	data class Region(
		val id: String,
		val name: String
	)
}
