/*
 * Supplies the three registration pages to a view pager in order: account details, user details,
 * then success. Each call to getItem builds a new fragment.
 */
package cc.belbero.android.screens.register

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pager adapter for the registration steps. */
class RegisterViewPageAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Must equal the number of getItem branches, because a larger count reaches the throwing else
     * branch.
     */
    private val size = 3

    /**
     * Positions outside 0 to 2 throw.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> RegisterAccountDetailsFragment.newInstance()
        1 -> RegisterUserDetailsFragment.newInstance()
        2 -> RegisterSuccessFragment.newInstance()
        else -> throw Exception("No fragment for position")
    }

    override fun getCount(): Int = size
}
