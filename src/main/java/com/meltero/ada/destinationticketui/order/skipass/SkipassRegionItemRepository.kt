/*
 * Declares how a list of shop skipass regions becomes items for a region picker.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion

interface SkipassRegionItemRepository {
    suspend fun regionsForPicker(skipassRegions: List<SkipassRegion>): List<RegionItem>
}
