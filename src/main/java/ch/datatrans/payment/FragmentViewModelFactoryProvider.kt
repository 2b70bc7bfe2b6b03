/*
 * Returns the host activity's default ViewModelProvider factory. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
