/*
 * Response body of accommodation search: an error flag plus layer info.
 */
package com.meltero.ada.destinationshopkit.accommodation

data class AccomodationSearchResult(
    val error: Boolean,
    val data: Data
) {
    data class Data(val layer_info: LayerInfo)
}
