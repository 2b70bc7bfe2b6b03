/*
 * Builds the ski resort grid view model from the shared widget environment by passing its
 * repositories, sync observer, API client and event bus to the generic base, and offers a factory
 * for creating it.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

/**
 * Binds the generic base to the ski resort grid repository.
 */
class SkiResortGridViewModel(
    env: DestinationWidgetUiEnvironment
) : SkiResortGridViewModelBase<SkiResortGrid>(
    env.syncingLikeRepository,
    env.syncObserver,
    env.destinationApiClient,
    env.contentRepositories.skiResortGrid,
    env.eventBus,
    env.contentRepositories
) {
    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a class this view model can be assigned to gets past this check, so the
            // unchecked cast below matches the requested type.
            if (!modelClass.isAssignableFrom(SkiResortGridViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be " +
                        "initialized with this Factory.")
            }
            @Suppress("UNCHECKED_CAST")
            return SkiResortGridViewModel(env) as T
        }
    }
}
