/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package ch.datatrans.payment

import androidx.fragment.app.Fragment

internal class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
