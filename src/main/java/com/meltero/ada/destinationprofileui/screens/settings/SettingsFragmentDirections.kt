/*
 * Provides argument-free navigation directions for the settings screen. Each companion function
 * wraps one navigation-graph action id in an ActionOnlyNavDirections.
 */
package com.meltero.ada.destinationprofileui.screens.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meltero.ada.destinationprofileui.R

public class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun myAccountAction(): NavDirections = ActionOnlyNavDirections(R.id.myAccountAction)

    public fun profileDebugAction(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDebugAction)
  }
}
