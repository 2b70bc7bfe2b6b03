/*
 * Opens the add-ticket screen through an immutable activity PendingIntent that carries the
 * preselected data.
 */
package cc.belbero.android.screens.addticket

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData

class AddTicketRoute(private val addTicketPreselectedDataList: Collection<AddTicketPreselectedData>): Route {

    override fun pendingIntent(context: Context): PendingIntent {
        // With request code 0 and FLAG_UPDATE_CURRENT, a later route replaces the extras of an
        // existing matching PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            AddTicketActivity.create(context, addTicketPreselectedDataList),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
