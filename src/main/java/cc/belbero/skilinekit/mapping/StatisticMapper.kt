/*
 * Copies the four user totals from the API statistic onto the local Statistic, overwriting what it
 * held.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.Statistic

fun Statistic.mapFrom(statistic: cc.belbero.models.user.Statistic) {
    this.totalNumberOfBadges = statistic.totalNumberOfBadges
    this.totalNumberOfSkiResorts = statistic.totalNumberOfSkiResorts
    this.totalSkiingDays = statistic.totalSkiingDays
    this.totalVerticalMeters = statistic.totalVerticalMeters
}
