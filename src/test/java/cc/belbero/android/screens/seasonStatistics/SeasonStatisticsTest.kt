package cc.belbero.android.screens.seasonStatistics

import cc.belbero.android.AppTest
import org.junit.Test

/** The All time tab of the home screen, signed in as anna: her totals and her season. */
class SeasonStatisticsTest : AppTest() {
    @Test
    fun allTimeListsTheSeasonWithItsSkiingDays() {
        val main = signIn()
        click(main, "All time")
        scrollTo(main, "6 days")
        waitFor("the season 2024/25 in the list") { shows(main, "2024/25") }
        // Vertical meters, downhill distance and lift rides each show their average per day above the total.
        waitFor("three per-day averages") { texts(main).count { Regex("^[\\d.,]+( \\w+)? per day\n").containsMatchIn(it) } == 3 }
    }
}
