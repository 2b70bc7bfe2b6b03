/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore, so the owner is
 * created only once a store is needed.
 */
package ch.datatrans.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
