/*
 * Plain holder of totals for skiing days, vertical meters, resorts and badges.
 */
package cc.belbero.skilinekit.model

class Statistic {
    var totalSkiingDays: Int = 0
    var totalVerticalMeters: Int = 0
    var totalNumberOfSkiResorts: Int = 0
    var totalNumberOfBadges: Int = 0
}
