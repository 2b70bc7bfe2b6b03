package ch.datatrans.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Getter for Fragment view model that returns factory defined by enclosing Activity.
 */
class FragmentViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's factory and throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
