/*
 * Models each row of the ski day list as a sealed set of variants. Each variant wraps the ui model
 * its holder takes and names a type code in its companion object. Summary and refresh rows always
 * have a null date.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel
import java.util.Date

sealed class SkidayItem(open val date: Date?) {

    data class SkidaySummaryItem(val viewModel: SeasonSummaryViewHolderUiModel) : SkidayItem(date = null) {
        companion object {
            /**
             * The four codes, 0 to 3, must differ, since the adapter picks layouts by them.
             */
            const val viewHolderType = 2
        }
    }

    data class LiftItem(val viewModel: LiftViewHolderUiModel, override val date: Date?) : SkidayItem(date) {
        companion object {
            const val viewHolderType = 0
        }
    }

    data class EventItem(val viewModel: SkiingDayEventViewHolderUiModel, override val date: Date?) : SkidayItem(date) {
        companion object {
            const val viewHolderType = 1
        }
    }

    data class RefreshItem(val viewModel: RefreshViewHolderUiModel) : SkidayItem(date = null) {
        companion object {
            const val viewHolderType = 3
        }
    }



}
