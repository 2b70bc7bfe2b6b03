/*
 * Wraps a barcode into a PendingIntent that opens BarcodeActivity for it, with no login check.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationwalletui.screens.barcode.BarcodeActivity

data class BarcodeRoute(
    val barcode: Barcode,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        // With request code 0 and FLAG_UPDATE_CURRENT, a newer barcode's extras replace those of
        // an existing matching PendingIntent.
        return PendingIntent.getActivity(
            context,
            0,
            BarcodeActivity.create(context, barcode),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
