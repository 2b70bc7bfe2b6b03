package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid
import com.meltero.ada.destinationcontentkit.repository.GridRepositoryBase
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

/**
 * Binds the generic base to the ski resort grid repository. The casts must match the environment's
 * actual types. The generic argument of the repository cast is not checked at runtime.
 */
class SkiResortGridViewModel(
    env: DestinationWidgetUiEnvironment
) : SkiResortGridViewModelBase<SkiResortGrid>(
    env.syncingLikeRepository as LikeRepository,
    env.syncObserver,
    env.destinationApiClient,
    env.contentRepositories.skiResortGrid as GridRepositoryBase<SkiResortGrid>,
    env.eventBus,
    env.contentRepositories
) {
    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype such as ViewModel. Unrelated
            // classes fail here.
            if (!modelClass.isAssignableFrom(SkiResortGridViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be " +
                        "initialized with this Factory.")
            }
            // Unchecked, but guarded by the check above.
            @Suppress("UNCHECKED_CAST")
            return SkiResortGridViewModel(env) as T
        }
    }
}
