/*
 * Provides this screen's navigation directions; actionPhysicalProduct wraps the
 * action_physical_product id and passes no arguments.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meltero.ada.destinationwalletui.R

public class WalletFragmentDirections private constructor() {
  public companion object {
    public fun actionPhysicalProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.action_physical_product)
  }
}
