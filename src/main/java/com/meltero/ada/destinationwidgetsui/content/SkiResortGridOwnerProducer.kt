/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a result of any other type
 * makes invoke throw ClassCastException.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.lifecycle.ViewModelStoreOwner

internal class SkiResortGridOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
