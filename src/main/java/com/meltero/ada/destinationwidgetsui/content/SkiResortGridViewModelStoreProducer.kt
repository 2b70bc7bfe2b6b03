/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves the owner and
 * later calls reuse it, so every result comes from the same owner.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class SkiResortGridViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
