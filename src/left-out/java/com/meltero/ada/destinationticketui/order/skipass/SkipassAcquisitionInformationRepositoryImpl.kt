/*
 * Builds, for one region, a map from media type to the acquisition texts and page id of skipass
 * products. It loads every product category and keeps those whose type is "skipass" in any letter
 * case. It then collects their ticket information, keeps only tickets whose region key matches
 * regionId ignoring case, and gathers each ticket's acquisition entries in order.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationcontentkit.repository.ProductCategoryRepository
import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository
import com.meltero.ada.destinationshopkit.common.model.MediaType

class SkipassAcquisitionInformationRepositoryImpl(
    private val productCategoryRepository: ProductCategoryRepository,
    private val ticketInformationRepository: TicketInformationRepository,
) : SkipassAcquisitionInformationRepository {

    override suspend fun get(
            regionId: String
    ): Map<MediaType.Value, SkipassAcquisitionInformation> {
        val categories = productCategoryRepository.all()
        val skipasses = categories.filter { it.type?.lowercase() == "skipass" }
        val allTicketInformation = skipasses.flatMap { productCategoryRepository.allTicketInformation(it.id) }
        val regionalTicketInformation = allTicketInformation.filter { it.eCommerceRegionKey.equals(regionId, ignoreCase = true) }
        val acquisitionInformation = mutableMapOf<MediaType.Value, SkipassAcquisitionInformation>()
        regionalTicketInformation.flatMap { ticketInformationRepository.allTicketAcquisitionInformation(it.id) }
            .forEach {
                // Entries without an acquisitionType, or whose type MediaType.Value.from maps to
                // null, are skipped.
                val key = it.acquisitionType?.let { MediaType.Value.from(it) } ?: return@forEach
                // First one wins: a later entry for the same media type is ignored, so category
                // and ticket order decide which texts appear.
                if (acquisitionInformation[key] == null) acquisitionInformation[key] = SkipassAcquisitionInformation(it.frontendTitle, it.shortInformationText, it.pageId)
            }
        return acquisitionInformation
    }
}
