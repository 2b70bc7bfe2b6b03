/*
 * Skipass variant of OrderItemTypeSpecificV2, in which region, duration and reduction may all be
 * missing.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class SkipassSpecificV2(
        val region: Region?,
        val duration: String?,
        val reduction: OrderItemTypeSpecificV2.Reduction?
) : OrderItemTypeSpecificV2() {

    /**
     * When a region is present, it needs both an id and a name.
     */
    data class Region(
            val id: String,
            val name: String
    )
}
