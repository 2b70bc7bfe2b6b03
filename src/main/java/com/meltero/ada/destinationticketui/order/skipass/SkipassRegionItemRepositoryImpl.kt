/*
 * Builds picker items from skipass regions by matching each one to a content region through its
 * skipassRegionId, then summing that region's slope lengths into a kilometre subtitle. The full
 * region list is loaded once, and slopes are fetched separately for each matched region.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion

class SkipassRegionItemRepositoryImpl(
    private val regionRepository: RegionRepository,
    private val ticketInformationRepository: TicketInformationRepository
) : SkipassRegionItemRepository {

    override suspend fun regionsForPicker(skipassRegions: List<SkipassRegion>): List<RegionItem> {
        val allRegions = regionRepository.all()

        return skipassRegions.map { skipassRegion ->
            val region = allRegions.firstOrNull { it.skipassRegionId == skipassRegion.id }
            // The subtitle is empty when no region matches or the total length is zero; for
            // example, 12500 m becomes "12.50 km".
            val kmText: String = region?.let {
                val slopes = regionRepository.slopes(it.id)
                // Each slope length is truncated to whole meters before summing
                val lengthInMeter = slopes.sumOf { it.slope.length?.toInt() ?: 0 }

                if (lengthInMeter > 0) {
                    val km = lengthInMeter / 1_000.0f
                    String.format("%.2f", km) + " km"
                } else null
            } ?: ""

            // The result has one item per input skipass region, in input order, whether or not it
            // matched a region.
            RegionItem(
                id = skipassRegion.id,
                title = skipassRegion.name,
                subTitle = kmText,
                null
            )
        }
    }
}
