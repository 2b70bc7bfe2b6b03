/*
 * Returns the fragment it was constructed with on every call, so it can serve as a () -> Fragment
 * producer.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.fragment.app.Fragment

internal class SkiResortGridFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
