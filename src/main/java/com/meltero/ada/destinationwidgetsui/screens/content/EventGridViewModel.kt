/*
 * Specialises the product grid base class for event grids, wiring the repositories, API client,
 * like repository and Android channels from the environment, with an EventGridItemBuilder to turn
 * products into grid items. An optional enforced layout is passed through to the base class. The
 * nested factory defaults it to null and hands the same value to each model it creates.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.EventGridItemBuilder

class EventGridViewModel(env: DestinationWidgetUiEnvironment, enforcedLayout: GridLayout?) :
    ProductGridViewModelBase<EventGrid>(
        productRepository = env.contentRepositories.product,
        gridRepository = env.contentRepositories.eventGrid,
        storyFilterRepository = env.storyFilterRepository,
        apiClient = env.destinationApiClient,
        productGridItemBuilder = EventGridItemBuilder(env.contentRepositories.product),
        likeRepository = env.syncingLikeRepository,
        channels = env.configuration.content.channelsAndroid.orEmpty(),
        enforcedLayout = enforcedLayout,
        entryIndexRepository = env.contentRepositories.entryIndex,
        linkRepository = env.contentRepositories.link
    ) {

    class Factory(private val env: DestinationWidgetUiEnvironment, private val enforcedLayout: GridLayout? = null) :
        androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(EventGridViewModel::class.java)) {
                return EventGridViewModel(env, enforcedLayout) as T
            }

            // Requests for any ViewModel class that is not EventGridViewModel or one of its
            // supertypes fail here.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
