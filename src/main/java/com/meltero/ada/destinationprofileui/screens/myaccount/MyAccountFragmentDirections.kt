/*
 * Builds the navigation action to the payment information destination, carrying one Boolean
 * argument, hideBillingAddress, which defaults to false when omitted.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.meltero.ada.destinationprofileui.R

class MyAccountFragmentDirections private constructor() {
  private data class ProfilePaymentInformation(
    val hideBillingAddress: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.profilePaymentInformation

    /**
     * A new Bundle is built on each read, and its key must match the argument name the destination
     * declares.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hideBillingAddress", hideBillingAddress)
        return result
      }
  }

  companion object {
    fun profilePaymentInformation(hideBillingAddress: Boolean = false): NavDirections =
        ProfilePaymentInformation(hideBillingAddress)
  }
}
