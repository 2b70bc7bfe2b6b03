package com.meltero.ada.destinationticketui.ticket

import androidx.fragment.app.Fragment

/**
 * Provides the [Fragment] owner for the fragment's view model
 */
class OwnerFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always returns the fragment given at construction.
        return thisViewModels
    }
}
