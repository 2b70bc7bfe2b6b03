/*
 * Returns the fragment it was constructed with on every call.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
