/*
 * Builds the same map items as the simple factory, then applies an optional inclusive date range
 * and sorts the result. Events are ordered by their date, and every other item is placed after
 * them.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import android.util.Range
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import java.time.LocalDate

class SortedMapContentItemWrapperFactoryImpl(
    contentRepositories: ContentRepositories,
    likeRepository: LikeRepository,
    items: List<MapApiResponseItem>,
    itemWrappers: List<MapItemWrapper>,
    distinctLocation: (Double, Double) -> Pair<Double, Double>,
    private val selectedDateFilter: Range<LocalDate>?
) : SimpleMapContentItemWrapperFactory(
    contentRepositories,
    likeRepository,
    items,
    itemWrappers,
    distinctLocation
) {

    override suspend fun createMapItems(): List<MapItem> {
        return super.createMapItems()
            .filter { item ->
                // With a date filter set, only events within the range are kept
                selectedDateFilter?.let {
                    // When a filter is set, anything that is not an event is dropped as well. For
                    // example, with a range of June 1 to June 7, an event on June 3 is kept, while
                    // an event on June 10 and any tour are removed.
                    item is MapItem.MapContentItem.Event && it.contains(item.eventInformation.eventDate)
                } ?: true
            }.sortedBy {
                when (it) {
                    is MapItem.MapContentItem.Event -> {
                        it.eventInformation.eventDate
                    }

                    else -> {
                        // LocalDate.MAX sorts non-events after all events. Because sortedBy is
                        // stable, those items keep the order the base factory produced.
                        LocalDate.MAX
                    }
                }
            }
    }
}
