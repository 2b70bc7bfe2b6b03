/*
 * Holds one page of guest card items with the limit and offset that produced it.
 */
package com.meltero.ada.destinationshopkit.common.model

import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardInfoItemV2

data class GuestcardsResponse(
    val results: List<GuestcardInfoItemV2>,
    val limit: Int,
    val offset: Int
)
