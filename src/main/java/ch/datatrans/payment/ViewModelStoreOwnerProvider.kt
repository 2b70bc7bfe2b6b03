/*
 * Calls the wrapped provider function on every invocation and caches nothing, so it returns
 * whatever that function returns each time.
 */
package ch.datatrans.payment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProvider()
    }

}
