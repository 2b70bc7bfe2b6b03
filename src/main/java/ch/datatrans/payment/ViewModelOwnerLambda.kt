/*
 * Calls the wrapped provider and casts its result to a nullable ViewModelStoreOwner, failing if
 * any other type comes back.
 */
package ch.datatrans.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda(
    private val provider: Function0<*>
) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return provider() as ViewModelStoreOwner?
    }
}
