/*
 * Supplies the host activity's ViewModelStore. requireActivity throws an IllegalStateException if
 * the fragment is not attached.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityScopedViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
