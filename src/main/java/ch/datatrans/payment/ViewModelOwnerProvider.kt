package ch.datatrans.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val provider: ViewModelOwnerFragmentProvider
) : () -> ViewModelStoreOwner {
    /**
     * androidx Fragment implements ViewModelStoreOwner, so this cast always succeeds.
     */
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
