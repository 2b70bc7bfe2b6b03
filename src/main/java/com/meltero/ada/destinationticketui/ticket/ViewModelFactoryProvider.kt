package com.meltero.ada.destinationticketui.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelProvider.Factory] for the fragment's view model
 *
 * @property ownerDelegate provides the [ViewModelStoreOwner] to be asked for the [ViewModelProvider.Factory].
 * If there is no implementation of [HasDefaultViewModelProviderFactory] on that instance, we will
 * use the [thisViewModels] instance as provider for that.
 * @property thisViewModels [Fragment] where the view model will be available for later retrieval
 */
class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory; if the owner does not implement it, falls back to
        // this fragment's factory, so store and factory can come from different owners.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
