/*
 * Builds the stats block for one adventure level with two stats, each shown as an achieved value
 * plus a "/max" value. The first stat counts activities for linear adventures and points for all
 * other adventures. The second stat counts badges. Any null count is shown as "0". The model
 * always uses id 0, and its progress comes from the level's completed percentage with the same
 * linear flag.
 */
package com.meltero.ada.destinationgamification.v2.adventure.usecases

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationgamification.v2.elements.stats.Stat
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureLevelRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureTypeRemote
import com.meltero.ada.destinationresources.R

private const val LEVEL_STATS_ID = 0

internal object GetAdventureLevelStatsUseCase {
    operator fun invoke(
        adventureTypeRemote: AdventureTypeRemote?, levelRemote: AdventureLevelRemote
    ): StatsUiModel {
        // A null adventure type counts as non-linear, so points are shown.
        val isLinear = adventureTypeRemote == AdventureTypeRemote.LINEAR

        val unitTextRes = if (isLinear) {
            R.string.activities
        } else {
            R.string.Points
        }

        // For example, a linear level with 3 of 10 actions done gives "3" here and "/10" as the
        // secondary value.
        val unitAmount = if (isLinear) {
            levelRemote.numberOfCompletedActions?.toString() ?: "0"
        } else {
            levelRemote.achievedPoints?.toString() ?: "0"
        }

        val maxAmount = if (isLinear) {
            levelRemote.numberOfActions?.toString() ?: "0"
        } else {
            levelRemote.maxPoints?.toString() ?: "0"
        }

        val statsUiModels = listOf(
            Stat(
                title = XMLText.Resource(unitTextRes),
                primaryValue = XMLText.Text(unitAmount),
                secondaryValue = XMLText.Text("/$maxAmount")
            ),
            Stat(
                title = XMLText.Resource(R.string.Badges),
                primaryValue = XMLText.Text(levelRemote.numberOfCompletedBadges?.toString() ?: "0"),
                secondaryValue = XMLText.Text("/" + (levelRemote.numberOfBadges?.toString() ?: "0"))
            )
        )

        return StatsUiModel(
            id = LEVEL_STATS_ID,
            stats = statsUiModels,
            progress = levelRemote.getCompletedPercentage(isLinear)
        )
    }
}
