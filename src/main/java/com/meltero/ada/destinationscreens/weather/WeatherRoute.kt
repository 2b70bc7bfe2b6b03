/*
 * Builds the same WeatherActivity PendingIntent as WeatherDetailRoute. The group id is always set
 * as an extra and the selected id only when it is non-null, but both ids stay private to the
 * route.
 */
package com.meltero.ada.destinationscreens.weather

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationrouting.Route

internal data class WeatherRoute(
    private val weatherGroupId: String,
    private val selectedWeatherId: String?,
    ) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, WeatherActivity::class.java).apply {
            putExtra("KEY_GROUP_ID", weatherGroupId)

            if(selectedWeatherId != null) {

                putExtra("KEY_SELECTED_ID", selectedWeatherId)
            }
            // This assignment replaces all of the intent's flags with SINGLE_TOP alone rather than
            // adding to them.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
