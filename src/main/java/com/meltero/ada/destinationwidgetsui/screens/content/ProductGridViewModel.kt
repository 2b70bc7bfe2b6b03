/*
 * Builds the product-grid view model by pulling its repositories, API client, like store, currency
 * and channels out of one widget environment and handing them to the shared base class. The nested
 * factory keeps an environment and an optional layout and passes them unchanged into each model it
 * creates.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.ProductGridItemBuilder

/**
 * The Android channel list falls back to an empty list when the configuration has none, so the
 * base class never receives null.
 */
internal class ProductGridViewModel(
    env: DestinationWidgetUiEnvironment,
    enforcedLayout: GridLayout?,
) : ProductGridViewModelBase<ProductGrid>(
    productRepository = env.contentRepositories.product,
    gridRepository = env.contentRepositories.productGrid,
    storyFilterRepository = env.storyFilterRepository,
    apiClient = env.destinationApiClient,
    productGridItemBuilder = ProductGridItemBuilder(env.contentRepositories.product, env.currency),
    likeRepository = env.syncingLikeRepository,
    channels = env.configuration.content.channelsAndroid.orEmpty(),
    enforcedLayout = enforcedLayout,
    entryIndexRepository = env.contentRepositories.entryIndex,
    linkRepository = env.contentRepositories.link,
) {
    /**
     * The enforced layout defaults to null when a caller gives none.
     */
    internal class Factory(
        private val env: DestinationWidgetUiEnvironment,
        private val enforcedLayout: GridLayout? = null,
    ) : ViewModelProvider.Factory {

        /**
         * The cast holds because the check below only passes when T is ProductGridViewModel or one
         * of its supertypes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for ViewModel itself also passes, since that is a supertype of this class.
            if (modelClass.isAssignableFrom(ProductGridViewModel::class.java)) {
                return ProductGridViewModel(env, enforcedLayout) as T
            }

            // Requests for any unrelated class fail here instead of returning an object of the
            // wrong type.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
