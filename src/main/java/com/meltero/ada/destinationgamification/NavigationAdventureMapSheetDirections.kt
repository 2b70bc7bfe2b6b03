/*
 * Builds directions to the openActionDetails destination, packing an action id, an adventure id
 * and a collected flag into a Bundle under fixed keys; the companion factory is the only way to
 * create them, since both constructors are private.
 */
package com.meltero.ada.destinationgamification

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationAdventureMapSheetDirections private constructor() {
  private data class OpenActionDetails(
    val gamificationActionId: String,
    val gamificationAdventureId: String,
    val justCollected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openActionDetails

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("gamificationActionId", this.gamificationActionId)
        result.putString("gamificationAdventureId", this.gamificationAdventureId)
        result.putBoolean("justCollected", this.justCollected)
        return result
      }
  }

  companion object {
    fun openActionDetails(
      gamificationActionId: String,
      gamificationAdventureId: String,
      justCollected: Boolean = false
    ): NavDirections = OpenActionDetails(gamificationActionId,
        gamificationAdventureId, justCollected)
  }
}
