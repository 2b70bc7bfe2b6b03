package com.meltero.ada.destinationticketui.ticket

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStoreOwner] for the fragment's view model
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the producer returns no ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
