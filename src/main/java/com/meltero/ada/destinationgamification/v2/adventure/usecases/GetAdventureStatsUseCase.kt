/*
 * Builds the statistics row for an adventure screen by choosing which stats to show from the
 * remote status and adventure type. The figures come from the remote record and the content entry.
 * A linear adventure counts activities, and any other type counts points. Only an in-progress
 * adventure also gets a completion percentage. Every model uses the same id, ADVENTURE_STATS_ID.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.elements.stats.Stat
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureTypeRemote
import com.meltero.ada.destinationresources.R

private const val ADVENTURE_STATS_ID = 0

object GetAdventureStatsUseCase {

  operator fun invoke(adventure: GamificationAdventure, adventureRemote: AdventureRemote?): StatsUiModel {
    // The status branch runs only when both the remote record and its status are non-null.
    // Otherwise the elvis fallback below builds the model.
    return adventureRemote?.status?.let { status ->
      val isLinear = adventureRemote.type == AdventureTypeRemote.LINEAR
      when (status) {
        AdventureStatusRemote.COMPLETED -> {
          val stats = listOf(
            activityStats(adventureRemote, isLinear),
            badgesStats(adventureRemote),
            metersStats(adventure)
          )

          StatsUiModel(ADVENTURE_STATS_ID, stats)
        }
        AdventureStatusRemote.IN_PROGRESS -> {
          val stats = listOf<Stat>(
            activityStats(adventureRemote, isLinear),
            badgesStats(adventureRemote),
            metersStats(adventure)
          )
          // The percentage is left out for the completed and not-started cases, so only this
          // branch passes it.
          val percentage = adventureRemote.getCompletedPercentage(isLinear)
          StatsUiModel(ADVENTURE_STATS_ID, stats, percentage)
        }
        AdventureStatusRemote.NOT_STARTED -> {
          val stats = listOf(
            metersStats(adventure),
            highPointStats(adventure),
            maxActivityStats(adventureRemote, isLinear)
          )

          StatsUiModel(ADVENTURE_STATS_ID, stats)
        }
      }
    } ?: {
      val stats = listOf(
        metersStats(adventure),
        highPointStats(adventure)
      )

      StatsUiModel(ADVENTURE_STATS_ID, stats)
    }()
  }

  /**
   * Shows earned over maximum as two texts. For example, 3 completed of 10 linear actions gives
   * "3" and "/10". Missing values give "0" and "/0".
   */
  private fun activityStats(adventureRemote: AdventureRemote, isLinear: Boolean): Stat {
    return if (isLinear) {
      val completedActionMax = "/${adventureRemote.maxActions ?: 0}"
      val completedActionEarned = "${adventureRemote.completedActions ?: 0}"
      Stat(XMLText.Resource(R.string.activities), XMLText.Text(completedActionEarned), XMLText.Text(completedActionMax))
    } else {
      val pointsMax = "/${adventureRemote.maxPoints ?: 0}"
      val pointsEarned = "${adventureRemote.achievedPoints ?: 0}"
      Stat(XMLText.Resource(R.string.Points), XMLText.Text(pointsEarned), XMLText.Text(pointsMax))
    }
  }

  // Totals only, shown before the adventure has been started
  private fun maxActivityStats(adventureRemote: AdventureRemote, isLinear: Boolean): Stat {
    return if (isLinear) {
      Stat(XMLText.Resource(R.string.activities), XMLText.Text("${adventureRemote.maxActions ?: 0}"))
    } else {
      Stat(XMLText.Resource(R.string.Points), XMLText.Text("${adventureRemote.maxPoints ?: 0}"))
    }
  }

  /**
   * Same earned/total layout as activities. A null completed-badge count shows "0", and a null
   * total shows "/0".
   */
  private fun badgesStats(adventureRemote: AdventureRemote) = Stat(XMLText.Resource(R.string.Badges),
    XMLText.Text(adventureRemote.numberOfCompletedBadges?.toString() ?: "0"),
    XMLText.Text("/${adventureRemote.numberOfBadges ?: 0}"))

  /**
   * Shows the content value through toInt, or 0 when it is absent. It needs no remote data, so it
   * appears in every branch.
   */
  private fun metersStats(adventure: GamificationAdventure) = Stat(
    XMLText.Resource(R.string.Vertical_Meters),
    XMLText.Text("${adventure.verticalMeters?.toInt() ?: 0}"))

  private fun highPointStats(adventure: GamificationAdventure) = Stat(
    XMLText.Resource(R.string.Highest_point),
    XMLText.Text("${adventure.highestPoint?.toInt() ?: 0}"))
}
