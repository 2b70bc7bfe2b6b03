/*
 * Returns the arrival date and region ids from the story filter currently held by
 * StoryFilterRepository. Each call reads that filter again.
 */
package com.meltero.ada.destinationticketui

import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import java.util.Date

internal class TicketFilterRepositoryImpl(
    private val storyFilterRepository: StoryFilterRepository,
) : TicketFilterRepository {

    override fun getArrivalDate(): Date? {
        // Null when the story filter has no dates.
        return storyFilterRepository.storyFilter.dates?.arrival
    }

    override fun getRegionIds(): List<String> {
        return storyFilterRepository.storyFilter.regionIds
    }

}
