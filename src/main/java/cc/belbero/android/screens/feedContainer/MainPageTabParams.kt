/*
 * Holds per-tab layout settings: survey height, which graph, statistic and survey views are
 * visible, and the scroll flags for the collapsing container. getParamByTabType picks the entry
 * that matches a MainPageTab.
 */
package cc.belbero.android.screens.feedContainer

import android.view.ViewGroup

enum class MainPageTabParams(
    val surveyHeight: Int,
    val todayGraphViewIsVisible: Boolean,
    val skiDayStatisticIsVisible: Boolean,
    val cvDailySurveyHolderIsVisible: Boolean,
    val skiingDaysGraphViewIsVisible: Boolean,
    val skiingDaysStatisticIsVisible: Boolean,
    val collapsedContainerScrollFlags: Int
) {
    // scroll flags: snap (16) + exitUntilCollapsed (2) + scroll (1)
    TODAY(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true,
        true,
        true,
        false,
        false,
        16 + 2 + 1
    ),
    /**
     * FEED and SEASON_STATISTIC turn every view off and use no scroll flags.
     */
    FEED(0, false, false, false, false, false, 0),
    // TODAY.collapsedContainerScrollFlags + enterAlways (4)
    SKIING_DAYS(
        0,
        false,
        false,
        false,
        true,
        true,
        TODAY.collapsedContainerScrollFlags + 4
    ),
    SEASON_STATISTIC(0, false, false, false, false, false, 0);

    /**
     * True only for TODAY and SKIING_DAYS, the two entries that show a graph view.
     */
    val isCollapsedTab = todayGraphViewIsVisible || skiingDaysGraphViewIsVisible

    companion object {
        /**
         * The when has no else branch, so adding a MainPageTab entry stops compilation until it is
         * mapped here.
         */
        fun getParamByTabType(tabType: MainPageTab): MainPageTabParams =
            when (tabType) {
                MainPageTab.TODAY -> TODAY
                MainPageTab.FEED -> FEED
                MainPageTab.SKIING_DAYS -> SKIING_DAYS
                MainPageTab.SEASON_STATISTIC -> SEASON_STATISTIC
            }
    }
}
