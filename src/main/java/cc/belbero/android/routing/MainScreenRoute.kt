/*
 * Route to the app's start screen. Its pending intent launches StartupActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, so if an instance already exists in the task, the activities above it
 * are cleared.
 */
package cc.belbero.android.routing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import cc.belbero.android.screens.startup.StartupActivity

import com.meltero.ada.destinationrouting.Route

object MainScreenRoute : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, StartupActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
