/*
 * Builds the navigation action that opens an action's details by delegating to
 * NavigationAdventureMapSheetDirections.openActionDetails; justCollected is false unless given,
 * and the private constructor leaves only the companion function.
 */
package com.meltero.ada.destinationgamification.v2.level.actions

import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.NavigationAdventureMapSheetDirections

class AdventureMapActionsFragmentDirections private constructor() {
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
