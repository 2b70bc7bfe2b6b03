/*
 * Contract for turning a grid of type G and its products, each paired with a REMOTE value, into
 * grid items. When the caller omits localeStorage, it defaults to the content sync of the current
 * environment, and implementations inherit that default.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.entity.ProductGridBase
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

interface ProductGridItemBuilderBase<G : ProductGridBase, REMOTE> {

    suspend fun build(
        grid: G,
        products: List<Pair<Product, REMOTE>>,
        localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync
    ): List<GridItem>
}
