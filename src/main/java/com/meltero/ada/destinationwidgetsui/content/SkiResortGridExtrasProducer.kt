/*
 * Produces CreationExtras for a view model lookup, trying in order the explicit producer, then the
 * owner's default extras when the owner provides defaults, then CreationExtras.Empty. The lazy
 * owner is only resolved when the explicit producer is absent or yields null.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class SkiResortGridExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
