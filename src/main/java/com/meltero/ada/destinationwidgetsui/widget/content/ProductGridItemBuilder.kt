/*
 * Turns a product grid's settings and its products into ProductGridItem cells. build drops the
 * paired remote entries, keeps only top products when the grid asks for that, can sort by
 * effective price, and then maps each product to an item with its first hero asset, localized
 * texts, formatted prices and at most one flag. One currency formatter is shared by every item
 * this builder makes.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationapikit.FilterContentGridQuery
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid
import com.meltero.ada.destinationcontentkit.repository.ProductRepository

import java.text.DecimalFormat
import java.text.NumberFormat

class ProductGridItemBuilder(
    private val productRepository: ProductRepository,
    private val currency: String,
    private val currencyFormatter: DecimalFormat = (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
        /**
         * getDecimalFormatSymbols returns a copy, so the changed symbols must be set back for the
         * custom currency symbol to take effect.
         */
        val symbols = decimalFormatSymbols
        symbols.currencySymbol = currency
        decimalFormatSymbols = symbols
    }
) : ProductGridItemBuilderBase<ProductGrid, FilterContentGridQuery.Entry?> {

    override suspend fun build(
        grid: ProductGrid,
        products: List<Pair<Product, FilterContentGridQuery.Entry?>>,
        localeStorage: LocaleStorage
    ): List<GridItem> {
        // Only the products are used; the second value of each pair is ignored.
        return buildGridItems(
            grid,
            filterAndSortByGrid(products.map { it.first }, grid),
            localeStorage
        )
    }

    private fun filterAndSortByGrid(products: List<Product>, productGrid: ProductGrid): List<Product> {
        // Works on a copy, so the caller's list is never changed.
        val filteredProducts = products.toMutableList()
        val topProductsOnly = productGrid.topProductsOnly ?: false

        if (topProductsOnly) {
            // A product whose topProduct is null counts as not top and is removed.
            filteredProducts.removeAll { !(it.topProduct ?: false) }
        }

        // With no sort set, products keep their input order.
        val sorting = productGrid.sort ?: return filteredProducts

        return when (sorting) {
            // Products with no sort price come first in ascending order and last in descending
            // order; ties keep their input order.
            ProductGrid.Sorting.PRICE_ASC -> filteredProducts.sortedBy { product -> sortPrice(product) }
            ProductGrid.Sorting.PRICE_DESC -> filteredProducts.sortedByDescending { product -> sortPrice(product) }
        }
    }

    // The special price counts only when a regular price is also set.
    private fun sortPrice(product: Product): Double? {
        // For example, fromPrice 20 and specialPrice 15 give 15, while a null fromPrice with
        // specialPrice 15 gives null.
        return if (product.fromPrice != null && product.specialPrice != null) {
            product.specialPrice
        } else {
            product.fromPrice
        }
    }

    private suspend fun buildGridItems(
        productGrid: ProductGrid,
        products: List<Product>,
        localeStorage: LocaleStorage
    ): List<GridItem.ProductGridItem> {
        return products.map { product ->
            val heroAssets = productRepository.heroAssets(product.id)
            val heroAsset = heroAssets.firstOrNull()
            val freeProduct = product.freeProduct ?: false
            // Free products never show prices, even when the grid enables them.
            val showPrices = !freeProduct && (productGrid.showPrices ?: false)

            val specialPrice = product.specialPrice
            val fromPrice = product.fromPrice
            val formattedPrice =
                if (showPrices) {
                    // A special price is shown even without a regular price, e.g. special 15 with
                    // no fromPrice gives price 15 and no crossed price.
                    when {
                        specialPrice != null -> formatPrice(specialPrice)
                        fromPrice != null -> formatPrice(fromPrice)
                        else -> null
                    }
                } else null

            val formattedPriceDiscount =
                if (showPrices && specialPrice != null && fromPrice != null) {
                    formatPrice(fromPrice)
                } else {
                    null
                }

            val tag = if (productGrid.showFlags == true) {
                when {
                    showPrices && specialPrice != null && fromPrice != null -> {
                        // Special 15 and from 20 give 100 - 75 = 25; toInt truncates, so 14.99
                        // against 20 gives 100 - 74 = 26. Discount outranks Top, which outranks
                        // Free, and free products cannot be discounted because their prices are
                        // hidden.
                        GridItem.Tag.Discounted(100 - (specialPrice / fromPrice * 100).toInt())
                    }
                    product.topProduct == true -> {
                        GridItem.Tag.Top
                    }
                    freeProduct -> {
                        GridItem.Tag.Free
                    }
                    else -> null
                }
            } else null

            GridItem.ProductGridItem(
                id = product.id,
                icon = heroAsset,
                title = product.title?.getLocalized(localeStorage) ?: "",
                subtitle = product.subTitle?.getLocalized(localeStorage) ?: "",
                layout = productGrid.gridLayout,
                crossedPrice = formattedPriceDiscount,
                price = formattedPrice,
                tag = tag
            )
        }
    }

    private fun formatPrice(price: Double): String {
        return currencyFormatter.format(price)
    }
}
