/*
 * Turns one map API response item into at most one event map item. `wrapItems` settles the event
 * date and loads the product, then hands off to `wrap`. `wrap` builds the event information, sets
 * the marker position and image, and marks the item checked if it is liked. Apart from coroutine
 * cancellation, every failure is logged and yields an empty list, so one bad item never breaks the
 * map. `checkCondition` lets callers ask the injected predicate whether this wrapper applies
 * before calling `wrapItems`.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.util.getNextAvailabilityDateFor
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.screens.product.ProductEventInformationMap
import java.time.LocalDate
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * The layout id defaults to the event map row, and `shouldWrapItem` is the only logic behind
 * `checkCondition`.
 */
class MapItemEventWrapper(
    private val viewItemId: Int = R.layout.item_map_content_event,
    private val shouldWrapItem: suspend (MapApiResponseItem) -> Boolean,
) : MapItemWrapper {

    override suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> Pair<Double, Double>,
    ): List<MapItem> {
        return try {
            // A non-empty `startDate` is parsed in ISO `yyyy-MM-dd` form. A malformed value
            // throws, and the catch below turns that into an empty list.
            val date = if (!item.startDate.isNullOrEmpty()) {
                LocalDate.parse(item.startDate)
            } else {
                // With no start date, the product's next availability is used. If there is no
                // availability, the item is silently left off the map.
                val nextAvailableDate = contentRepositories.product.getNextAvailabilityDateFor(item.id)?.toLocalDate()
                if (nextAvailableDate == null) {
                    return emptyList()
                }

                nextAvailableDate
            }

            // An id with no matching product also drops the item.
            val product = contentRepositories.product.singleProduct(item.id) ?: return emptyList()
            wrap(
                product = product,
                contentRepositories = contentRepositories,
                likeRepository = likeRepository,
                iconUrl = iconUrl,
                iconColorIndex = iconColorIndex,
                totalCount = totalCount,
                distinctLocation = distinctLocation,
                startDate = date,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels; otherwise the generic
            // `Exception` catch below would swallow it.
            throw e
        } catch (e: Exception) {
            // Any other error (parse, repository) is logged and the item is skipped.
            Timber.e(e)
            emptyList()
        }
    }

    override suspend fun checkCondition(item: MapApiResponseItem): Boolean {
        return shouldWrapItem(item)
    }

    private suspend fun wrap(
        product: Product,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> (Pair<Double, Double>),
        startDate: LocalDate,
    ): List<MapItem.MapContentItem> {
        // A product without a location cannot be placed on the map, so control falls through to
        // the empty list at the end.
        product.location?.let { location ->

            val productId = product.id
            // Only the first non-null hero asset URL is used as the item image.
            val imageUrls = contentRepositories.product.heroAssets(productId)
                .mapNotNull { it.url }
            // The marker uses the pair returned by `distinctLocation`, not the raw product
            // coordinates.
            val (distinctLatitude, distinctLongitude) = distinctLocation.invoke(location.latitude, location.longitude)

            val bookingDateMap = ProductEventInformationMap.create(
                product,
                contentRepositories.product,
                contentRepositories.contactInfoGroup,
                contentRepositories.contactInfo,
                contentRepositories.contactInfoType,
                contentRepositories.productAvailability,
                contentRepositories.leadTime,
            )

            // Only the first entry's bookings become the shown event times. An empty map gives an
            // empty set.
            val bookings = bookingDateMap.firstEntry()?.value ?: setOf()

            // `showSeeAllDates` is true only when the map holds more than one entry, e.g. size 3
            // gives true and size 1 gives false.
            val eventInformation = EventInformation(
                title = bookingDateMap.title,
                eventDate = startDate,
                eventTimes = bookings,
                locationText = bookingDateMap.eventLocation,
                showSeeAllDates = bookingDateMap.size > 1,
                todayXMLText = XMLText.Resource(com.meltero.ada.destinationresources.R.string.Today),
            )

            return listOf(
                MapItem.MapContentItem.Event(
                    eventInformation = eventInformation,
                    id = productId,
                    iconUrl = iconUrl,
                    iconColorIndex = iconColorIndex,
                    lat = distinctLatitude,
                    lon = distinctLongitude,
                    imageUrl = imageUrls.firstOrNull(),
                    isTop = product.topProduct == true,
                    totalCount = totalCount,
                    viewItemId = viewItemId,
                ).also {
                    // Liked state is set after construction, from the repository's current liked
                    // ids at the time of wrapping.
                    it.isChecked = likeRepository.likedContentIds.contains(productId)
                },
            )
        }
        // Reached only when the product has no location.
        return emptyList()
    }
}
