/*
 * Turns one map API item into at most one service-provider map entry. wrapItems looks up the
 * provider's content record and passes it, with the item's opening data, to wrap. wrap adds an
 * optional ski-resort extension title, hero images, a formatted price and the like state.
 * checkCondition defers entirely to the injected predicate, so the caller decides whether this
 * wrapper applies. Either a missing record or a missing location gives an empty list.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import androidx.annotation.LayoutRes
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

/**
 * viewItemId is copied unchanged into every entry this wrapper builds, and shouldWrapItem is the
 * only test checkCondition applies.
 */
class MapItemServiceProviderWrapper(
    private val currencyFormatter: CurrencyFormatter,
    @LayoutRes private val viewItemId: Int = R.layout.item_map_content,
    private val shouldWrapItem: (MapApiResponseItem) -> Boolean,
) :
    MapItemWrapper {
    override suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (Double, Double) -> Pair<Double, Double>
    ): List<MapItem> {
        // An id with no matching service provider yields an empty list instead of an error, so
        // that item simply gets no map entry.
        val serviceProvider = contentRepositories.serviceProvider.single(item.id) ?: return emptyList()
        return wrap(
            contentRepositories,
            likeRepository,
            serviceProvider,
            currencyFormatter,
            iconUrl,
            iconColorIndex,
            totalCount,
            item.openNow,
            item.openingTimes,
            distinctLocation
        )

    }

    override suspend fun checkCondition(item: MapApiResponseItem): Boolean = shouldWrapItem(item)

    private suspend fun wrap(contentRepositories: ContentRepositories, likeRepository: LikeRepository, serviceProvider: ServiceProvider, formatter: CurrencyFormatter, iconUrl: String?, iconColorIndex: Int, totalCount: Int?, openNow: Boolean?, openingTimes: String?, distinctLocation: (Double, Double) -> Pair<Double, Double>): List<MapItem.MapContentItem.ServiceProvider> {
        val id = serviceProvider.id
        val extension =
            serviceProvider.serviceProviderExtensionId?.let { contentRepositories.serviceProviderExtensionSkiResort.single(it) }
        // The title falls back from the extension's frontend title to the provider's own title,
        // then to an empty string, so it is never null.
        val title = extension?.frontendTitle?.getLocalized()
            ?: serviceProvider.title?.getLocalized()
            ?: ""
        val subtitle = serviceProvider.shortDescription?.getLocalized()
        val priceString = formatter.format(serviceProvider.fromPrice)
        val location = serviceProvider.location

        // Only the first non-null URL is used later, as imageUrl.
        val images = contentRepositories.serviceProvider.heroAssetsForServiceProvider(id).mapNotNull { it.url }

        // This check runs after the extension and image lookups, so those calls happen even for a
        // provider that produces no entry.
        if (location == null) return emptyList()

        // The result's first value becomes lat and its second becomes lon. This local shadows the
        // function parameter, so the function cannot be called again below.
        val distinctLocation = distinctLocation(location.latitude, location.longitude)
        return listOf(
            MapItem.MapContentItem.ServiceProvider(
                id = id,
                title = title,
                iconUrl = iconUrl,
                iconColorIndex = iconColorIndex,
                lat = distinctLocation.first,
                lon = distinctLocation.second,
                imageUrl = images.firstOrNull(),
                description = subtitle,
                formattedPrice = priceString,
                totalCount = totalCount,
                openNow = openNow,
                openingTimes = openingTimes,
                viewItemId = viewItemId
            ).apply {
                // Set after construction: an entry is checked when its id appears in
                // likeRepository.likedContentIds.
                isChecked = likeRepository.likedContentIds.contains(id)
            },
        )
    }
}
