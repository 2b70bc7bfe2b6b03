/*
 * Turns one map API item into at most one event pin for the map, and only when the caller-supplied
 * suspend predicate accepts the item. checkCondition simply delegates to that predicate. wrapItems
 * first resolves the event date and the product, then hands off to wrap, which builds the event
 * information, pin position, image and liked state. Any failure other than cancellation is logged
 * and returns an empty list, so a bad item is left off the map instead of failing the whole load.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import androidx.annotation.LayoutRes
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
import com.meltero.ada.destinationresources.R as ResourcesR

class MapItemEventWrapperForFilterV2(
    @LayoutRes private val viewItemId: Int = R.layout.item_map_content_event,
    private val shouldWrapItem: suspend (MapApiResponseItem) -> Boolean
) : MapItemWrapper {

    override suspend fun checkCondition(item: MapApiResponseItem): Boolean {
        return shouldWrapItem(item)
    }

    override suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> Pair<Double, Double>
    ): List<MapItem> {
        try {
            // A non-empty startDate is parsed as an ISO date such as yyyy-MM-dd. A null or empty
            // one falls back to the product's next availability date, and with neither there is
            // nothing to show. A malformed string throws, and the exception is logged by the catch
            // below.
            val localDate = item.startDate?.takeIf { it.isNotEmpty() }?.let {
                LocalDate.parse(it)
            } ?: contentRepositories.product.getNextAvailabilityDateFor(item.id)
                ?.toLocalDate() ?: return emptyList()

            val product = contentRepositories.product.singleProduct(item.id) ?: return emptyList()
            return wrap(
                product,
                contentRepositories,
                likeRepository,
                iconUrl,
                iconColorIndex,
                totalCount,
                distinctLocation,
                localDate
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being swallowed by the general catch.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
        return emptyList()
    }

    private suspend fun wrap(
        product: Product,
        repositories: ContentRepositories,
        repository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> Pair<Double, Double>,
        date: LocalDate
    ): List<MapItem.MapContentItem> {
        // A product without a location cannot be placed on the map, so it produces no item.
        val location = product.location ?: return emptyList()
        val id = product.id
        val productHeroAssets = repositories.product.heroAssets(id).mapNotNull {
            it.url
        }
        // The pin uses the pair returned by the caller's distinctLocation, not the raw product
        // coordinates.
        val (latitude, longitude) = distinctLocation(location.latitude, location.longitude)
        val productEventInformation = ProductEventInformationMap.create(
            product,
            repositories.product,
            repositories.contactInfoGroup,
            repositories.contactInfo,
            repositories.contactInfoType,
            repositories.productAvailability,
            repositories.leadTime
        )
        // Only the first entry's times are shown, and an empty map gives an empty set. The size >
        // 1 flag below marks that more entries exist; for example, three entries yield true.
        val times = productEventInformation.firstEntry()?.value ?: emptySet()
        val eventInformation = EventInformation(
            productEventInformation.title,
            date,
            times,
            productEventInformation.eventLocation,
            productEventInformation.size > 1,
            XMLText.Resource(ResourcesR.string.Today)
        )
        return listOf(
            MapItem.MapContentItem.Event(
                eventInformation,
                id,
                iconUrl = iconUrl,
                iconColorIndex = iconColorIndex,
                lat = latitude,
                lon = longitude,
                //Set the first hero asset if exists
                imageUrl = productHeroAssets.firstOrNull(),
                isTop = product.topProduct ?: false,
                totalCount = totalCount,
                viewItemId = viewItemId
            )
        ).also { list ->
            //If product is Liked then show the liked icon in the content list
            list.forEach {
                // Liked state is applied after construction by checking each item's id against the
                // repository's liked content ids.
                it.isChecked = repository.likedContentIds.contains(it.id)
            }
        }
    }
}
