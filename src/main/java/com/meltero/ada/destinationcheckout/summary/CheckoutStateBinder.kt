/*
 * Implementations attach their own state to the checkout summary fragment's generated view
 * binding.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationcheckout.databinding.FragmentCheckoutSummaryBinding

interface CheckoutStateBinder {
    fun setupBinding(binding: FragmentCheckoutSummaryBinding)
}
