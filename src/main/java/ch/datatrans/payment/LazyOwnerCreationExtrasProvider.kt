/*
 * Returns the owner's default creation extras when the owner provides a default factory, and
 * CreationExtras.Empty otherwise.
 */
package ch.datatrans.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value here, not at construction, delays creating the owner until extras
        // are first needed.
        val owner = ownerLazy.value
        val provider = owner as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
