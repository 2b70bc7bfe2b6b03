/*
 * Wraps a product route model and optional event info as a Route that opens ProductActivity
 * through a PendingIntent.
 */
package com.meltero.ada.destinationscreens.product

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.model.ProductRouteModel

data class ProductRoute(
  private val productRouteModel: ProductRouteModel,
  private val eventInfo: EventInformation?,
) : Route {
  /**
   * Every instance uses request code 0. With FLAG_UPDATE_CURRENT, a matching existing
   * PendingIntent keeps its identity but takes the newest extras, while FLAG_IMMUTABLE stops
   * senders from altering the intent.
   */
  override fun pendingIntent(context: Context): PendingIntent =
    PendingIntent.getActivity(context,
      0,
      ProductActivity.create(context, productRouteModel, eventInfo),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
