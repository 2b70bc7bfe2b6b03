package ch.datatrans.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val provider: ViewModelOwnerFragmentProvider
) : () -> ViewModelStoreOwner {
    /**
     * androidx Fragment implements ViewModelStoreOwner, so the fragment itself is the owner.
     */
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
