/*
 * Combines the acquisition infos of two sources, with the resource source first and the default
 * source second. A null result from one side yields the other side's result unchanged; when both
 * return lists, entries are deduplicated by acquisitionType.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation

class GetTicketAcquisitionInfosConsolidatedUseCase(
        private val resourceUseCase: GetTicketAcquisitionInfosUseCase,
        private val defaultUseCase: GetTicketAcquisitionInfosUseCase
) : GetTicketAcquisitionInfosUseCase {

    override suspend fun invoke(): List<TicketAcquisitionInformation>? {
        val resourceInfos = resourceUseCase()
        // Both sources are queried one after the other, whatever the first returns.
        val defaultInfos = defaultUseCase()

        return when {
            resourceInfos == null -> defaultInfos
            defaultInfos == null -> resourceInfos
            else -> {
                // One entry per acquisition type; resource entries take precedence over defaults
                (resourceInfos + defaultInfos).groupBy { it.acquisitionType }.mapNotNull {
                    it.value.firstOrNull()
                }
            }
        }
    }

}
