/*
 * Builds the navigation action for opening an action's details from this screen by delegating to
 * NavigationAdventureMapSheetDirections.openActionDetails; justCollected defaults to false, and
 * the private constructor leaves only the companion function.
 */
package com.meltero.ada.destinationgamification.v2.level.detail

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationAdventureMapSheetDirections

class AdventureMapActionDetailFragmentDirections private constructor() {
    companion object {
        fun openActionDetails(
            gamificationActionId: String,
            gamificationAdventureId: String,
            justCollected: Boolean = false
        ): NavDirections =
            NavigationAdventureMapSheetDirections.openActionDetails(
                gamificationActionId,
                gamificationAdventureId,
                justCollected
            )
    }
}
