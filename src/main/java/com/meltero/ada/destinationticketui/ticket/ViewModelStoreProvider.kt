package com.meltero.ada.destinationticketui.ticket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore] for the fragment's view model
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is resolved on first access only, then reused.
        return ownerDelegate.value.viewModelStore
    }

}
