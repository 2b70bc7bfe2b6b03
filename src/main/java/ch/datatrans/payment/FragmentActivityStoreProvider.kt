/*
 * Returns the ViewModelStore of the fragment's activity at each call; requireActivity throws if
 * the fragment has no activity.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentActivityStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
