/*
 * Wraps a route's nav graph and title in an immutable PendingIntent that opens DeepLinkActivity.
 * Request code 0 with FLAG_UPDATE_CURRENT makes each call replace the previous intent's extras.
 */
package com.meltero.ada.destinationrouting

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

fun createPendingIntentForRoutesWithoutSpecificActivities(context: Context,route: Route,args: Bundle?): PendingIntent =
   PendingIntent.getActivity(
            context,
            0,
            DeepLinkActivity.create(context, route.navGraphId, route.titleRes, args),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
