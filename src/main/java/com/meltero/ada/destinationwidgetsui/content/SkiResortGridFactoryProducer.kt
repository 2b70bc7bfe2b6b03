/*
 * Chooses the factory for a view model lookup: the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and the fragment's default factory otherwise.
 * Reading ownerDelegate.value resolves the lazy owner on the first call, and later calls reuse
 * that same owner.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class SkiResortGridFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { factoryProvider ->
            if (factoryProvider is HasDefaultViewModelProviderFactory) {
                factoryProvider.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
