/*
 * Builds the PendingIntent that opens the rating dialog inside a transparent container activity.
 * It forces display=true and fromDeepLink=true, fills missing period days with a 90-day default,
 * and passes the data as dialog arguments to the nav_rating graph.
 */
package com.meltero.ada.destinationwidgetsui.rating

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.screen.TransparentContainerActivity
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.rating.RatingManager.RateViewData
import com.meltero.ada.destinationwidgetsui.rating.ui.RatingDialog

class RatingRoute(private val appRatingData: Configurations.Configuration.AppRating) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        // A null options object or a null field both fall back to DEFAULT_PERIOD, so neither
        // period is null here; e.g. options with only positivePeriodDays=30 gives 30 and 90.
        val data = appRatingData.options?.let {
            RateViewData(
                display = true,
                positivePeriodDays = it.positivePeriodDays
                    ?: DEFAULT_PERIOD,
                negativePeriodDays = it.negativePeriodDays
                    ?: DEFAULT_PERIOD,
                fromDeepLink = true
            )
        } ?: RateViewData(
            display = true,
            positivePeriodDays = DEFAULT_PERIOD,
            negativePeriodDays = DEFAULT_PERIOD,
            fromDeepLink = true
        )

        val args = RatingDialog.createArgs(data)

        val intent =
            TransparentContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.nav_rating,
                bundle = args,
            )

        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // replace its extras with the latest data.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val DEFAULT_PERIOD: Int = 90
    }
}
