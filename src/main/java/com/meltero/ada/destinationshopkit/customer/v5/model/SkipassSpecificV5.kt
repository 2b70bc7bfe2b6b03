/*
 * OrderItemTypeSpecificV5 variant whose four fields may all be null.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.Price

data class SkipassSpecificV5(
    val region: Region?,
    val duration: String?,
    val reduction: Reduction?,
    val originalPrice: Price?,
) : OrderItemTypeSpecificV5() {

    /**
     * Both id and name are required whenever a region is present.
     */
    data class Region(val id: String, val name: String)
}
