package ch.datatrans.payment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a null or non-owner
 * result makes the cast throw.
 */
class ViewModelStoreOwnerSupplier(
    supplier: OwnerProducer
) : () -> ViewModelStoreOwner {
    private val supplier: () -> Any? = supplier

    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
