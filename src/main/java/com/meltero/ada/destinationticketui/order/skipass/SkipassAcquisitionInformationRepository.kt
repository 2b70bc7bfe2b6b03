/*
 * Contract for fetching one region's skipass acquisition details, one entry per media type.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.common.model.MediaType

interface SkipassAcquisitionInformationRepository {
    suspend fun get(regionId: String): Map<MediaType.Value, SkipassAcquisitionInformation>
}
