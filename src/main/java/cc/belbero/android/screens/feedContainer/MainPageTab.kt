/*
 * Lists the main-page tabs, each pairing the fragment class name that the adapter instantiates
 * with the string resource used as its title. The order of entries here does not set tab order;
 * the view model's list does.
 */
package cc.belbero.android.screens.feedContainer

import androidx.annotation.StringRes

import cc.belbero.android.screens.feed.FeedFragment
import cc.belbero.android.screens.seasonStatistics.SeasonStatisticsFragment
import cc.belbero.skilineuikit.screens.skiday.today.TodayFragment
import cc.belbero.skilineuikit.screens.skidays.SkidaysFragment

import com.meltero.ada.destinationresources.R

enum class MainPageTab(
    val className: String,
    @StringRes val titleRes: Int
) {
    TODAY(TodayFragment::class.java.name, R.string.Today),
    FEED(FeedFragment::class.java.name, R.string.Feed),
    SKIING_DAYS(SkidaysFragment::class.java.name, R.string.Skiing_Days),
    SEASON_STATISTIC(SeasonStatisticsFragment::class.java.name, R.string.allTime)
}
