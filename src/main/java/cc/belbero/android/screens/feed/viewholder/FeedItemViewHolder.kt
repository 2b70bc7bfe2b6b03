package cc.belbero.android.screens.feed.viewholder

import android.widget.TextView
import androidx.databinding.BindingAdapter
import cc.belbero.skilinekit.extensions.formattedKmh
import cc.belbero.skilinekit.extensions.millisecondsToTime
import cc.belbero.skilineuikit.R

/**
 * Binding adapter for feedItemDescription; null or any other description type gives empty text.
 */
@BindingAdapter("feedItemDescription")
fun TextView.setDescription(description: FeedItemUiModel.Description?) {
    val context = this.context
    text = when (description) {
        is FeedItemUiModel.Description.Speed -> {
            context.getString(
                R.string.belbero_Speed____,
                description.speed.formattedKmh()
            )
        }
        is FeedItemUiModel.Description.SkiingDay -> {
            // A lift count of 1 or less uses the singular label. When showSkiingDay is false,
            // every number becomes "**" and the plural label is used.
            if (description.showSkiingDay) {
                "${description.vm} ${context.getString(R.string.belbero_vm)} • ${description.lifts} ${
                    if (description.lifts > 1) {
                        context.getString(R.string.belbero_Lifts)
                    } else {
                        context.getString(R.string.belbero_Lift)
                    }
                } • ${Formatter.formattedMetersInKilometers(description.slope)} km"

            } else {
                "** ${context.getString(R.string.belbero_vm)} ** ${context.getString(R.string.belbero_Lifts)} ** km"

            }
        }
        is FeedItemUiModel.Description.SkiMovie -> {
            context.getString(
                R.string.belbero_Time____,
                description.duration.millisecondsToTime()
            )
        }
        else -> {
            ""
        }
    }
}
