/*
 * Resolves the lazy ViewModelStoreOwner when first invoked and returns that owner's
 * ViewModelStore.
 */
package ch.datatrans.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelStoreProvider(
    private val value: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = value.value.viewModelStore
}
