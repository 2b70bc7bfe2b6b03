/*
 * Turns one map API response item into at most one product map pin. It looks up the product by the
 * item's id, then reads its location, localized texts, price and first hero image URL. The
 * coordinates pass through the caller's distinctLocation function, and the pin is checked when its
 * id is among the liked content ids. checkCondition just forwards the item to the injected
 * predicate, so the caller decides which items reach wrapItems.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content.factory

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem

internal class MapItemProductWrapper(
    private val currencyFormatter: CurrencyFormatter,
    private val viewItemId: Int = R.layout.item_map_content,
    private val shouldWrapItem: (MapApiResponseItem) -> Boolean
) : MapItemWrapper {

    override suspend fun wrapItems(
        item: MapApiResponseItem,
        contentRepositories: ContentRepositories,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (latitude: Double, longitude: Double) -> Pair<Double, Double>
    ): List<MapItem> {
        val productRepository = contentRepositories.product
        // If no product matches the id, or wrap returns nothing, the caller gets an empty list
        // rather than null.
        return productRepository.singleProduct(item.id)?.let {
            wrap(
                product = it,
                productRepository = productRepository,
                currencyFormatter = currencyFormatter,
                likeRepository = likeRepository,
                iconUrl = iconUrl,
                iconColorIndex = iconColorIndex,
                totalCount = totalCount,
                distinctLocation = distinctLocation
            )
        }.orEmpty()
    }

    override suspend fun checkCondition(item: MapApiResponseItem): Boolean {
        return shouldWrapItem(item)
    }

    private suspend fun wrap(
        product: Product,
        productRepository: ProductRepository,
        currencyFormatter: CurrencyFormatter,
        likeRepository: LikeRepository,
        iconUrl: String?,
        iconColorIndex: Int,
        totalCount: Int?,
        distinctLocation: (latitude: Double, longitude: Double) -> Pair<Double, Double>
    ): List<MapItem.MapContentItem> {
        // A product without a location yields no pin at all.
        val location = product.location ?: return emptyList()
        val id = product.id
        val title = product.title?.getLocalized()
        val shortDescription = product.shortDescription?.getLocalized()
        // Free products get a null formatted price, and every other product passes fromPrice to
        // the formatter.
        val price = if (product.freeProduct == true) null else currencyFormatter.format(product.fromPrice)
        // Null URLs are dropped. The ifEmpty and orEmpty pair returns an empty list either way, so
        // a product with no hero images simply gets a null imageUrl below.
        val heroAssetImages = productRepository.heroAssets(product.id)
            .mapNotNull { it.url }
            .ifEmpty { null }
            .orEmpty()
        // The pin uses the pair returned by distinctLocation, with first as latitude and second as
        // longitude, not the raw product coordinates.
        val coordinates = distinctLocation(location.latitude, location.longitude)
        return listOf(
            MapItem.MapContentItem.Product(
                id = id,
                title = title.orEmpty(),
                iconUrl = iconUrl,
                iconColorIndex = iconColorIndex,
                lat = coordinates.first,
                lon = coordinates.second,
                imageUrl = heroAssetImages.firstOrNull(),
                isTop = product.topProduct ?: false,
                description = shortDescription,
                formattedPrice = price,
                totalCount = totalCount,
                viewItemId = viewItemId
            ).also {
                // The checked flag is set after construction, from the liked ids held at the
                // moment of wrapping.
                it.isChecked = likeRepository.likedContentIds.contains(id)
            }
        )
    }
}
