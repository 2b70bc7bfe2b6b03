/*
 * Supplies NavDirections for four actions in the gamification graph: a single adventure, a badge
 * detail, an award detail and the adventure map. Each private data class pairs a resource action
 * id with a Bundle that is built fresh on every read of arguments, and the companion factories are
 * the only way to create them. Badge and award data are stored as Parcelable or Serializable,
 * chosen by a runtime check on the declared class.
 */
package com.meltero.ada.destinationgamification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData
import java.io.Serializable

class NavigationGamificationVersion2Directions private constructor() {
  private data class ActionFragmentSingleAdventure(
    val adventureId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_single_adventure

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("adventureId", this.adventureId)
        return result
      }
  }

  private data class ActionFragmentBadgeDetail(
    val badgeData: BadgeData
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_badge_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared type BadgeData rather than the instance, so every
        // call takes the same branch; Parcelable wins if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BadgeData::class.java)) {
          result.putParcelable("badgeData", this.badgeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BadgeData::class.java)) {
          result.putSerializable("badgeData", this.badgeData as Serializable)
        } else {
          // Reached only if BadgeData implements neither interface; the exception surfaces when
          // arguments is read, not when the directions are created.
          throw UnsupportedOperationException(BadgeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragmentAwardDetail(
    val awardData: AwardData
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_award_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same type-based choice as for badges, applied to AwardData.
        if (Parcelable::class.java.isAssignableFrom(AwardData::class.java)) {
          result.putParcelable("awardData", this.awardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AwardData::class.java)) {
          result.putSerializable("awardData", this.awardData as Serializable)
        } else {
          throw UnsupportedOperationException(AwardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragmentAdventureMap(
    val gamificationAdventureId: String,
    val gamificationLevelId: String,
    val gamificationActionId: String? = null,
    val justCollected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_adventure_map

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gamificationAdventureId", this.gamificationAdventureId)
        result.putString("gamificationLevelId", this.gamificationLevelId)
        // A null action id is still stored under its key, so the key is present even when the
        // caller omitted it.
        result.putString("gamificationActionId", this.gamificationActionId)
        result.putBoolean("justCollected", this.justCollected)
        return result
      }
  }

  companion object {
    fun actionFragmentSingleAdventure(adventureId: String): NavDirections =
        ActionFragmentSingleAdventure(adventureId)

    fun actionFragmentBadgeDetail(badgeData: BadgeData): NavDirections =
        ActionFragmentBadgeDetail(badgeData)

    fun actionFragmentAwardDetail(awardData: AwardData): NavDirections =
        ActionFragmentAwardDetail(awardData)

    /**
     * The action id and collected flag are optional and default to null and false.
     */
    fun actionFragmentAdventureMap(
      gamificationAdventureId: String,
      gamificationLevelId: String,
      gamificationActionId: String? = null,
      justCollected: Boolean = false
    ): NavDirections = ActionFragmentAdventureMap(gamificationAdventureId, gamificationLevelId,
        gamificationActionId, justCollected)
  }
}
