package cc.belbero.android.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.SetUserVisibleHintViolation
import androidx.fragment.app.strictmode.WrongFragmentContainerViolation

/**
 * Returns the same builder for chaining; other violations from this class are still reported.
 */
fun FragmentStrictMode.Policy.Builder.ignoreViewPagerViolation(fragmentClass: Class<out Fragment>) =
    apply {
        // Allows the violations raised by view pager usage for the given fragment class.
        allowViolation(fragmentClass, SetUserVisibleHintViolation::class.java)
        allowViolation(fragmentClass, WrongFragmentContainerViolation::class.java)
    }
