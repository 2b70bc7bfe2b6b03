/*
 * Binds the ski-resort grid base class to adventure grids, taking every collaborator from the one
 * environment object. The nested factory lets the lifecycle provider build it, because the
 * constructor takes an argument the default provider cannot supply.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

class AdventureGridViewModel(env: DestinationWidgetUiEnvironment) :
    SkiResortGridViewModelBase<AdventureGrid>(
        env.syncingLikeRepository,
        env.syncObserver,
        env.destinationApiClient,
        env.contentRepositories.adventureGrid,
        env.eventBus,
        env.contentRepositories
    ) {

    class Factory(private val env: DestinationWidgetUiEnvironment) :
        androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts a request for this class or any of its supertypes, such as
            // ViewModel itself. Any other class falls through to the exception.
            if (modelClass.isAssignableFrom(AdventureGridViewModel::class.java)) {
                return AdventureGridViewModel(env) as T
            }

            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
