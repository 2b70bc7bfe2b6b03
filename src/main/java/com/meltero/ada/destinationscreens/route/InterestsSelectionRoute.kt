/*
 * A stateless singleton route that opens InterestPickerActivity through an immutable
 * PendingIntent.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationscreens.interests.InterestPickerActivity

object InterestsSelectionRoute : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context, 0,
            Intent(context, InterestPickerActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
