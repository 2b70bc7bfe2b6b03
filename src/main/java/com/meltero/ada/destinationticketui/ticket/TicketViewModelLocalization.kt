/*
 * Maps each travel class of a transport route to its localized display name from the shared string
 * resources.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.transport.model.TransportRoute

/**
 * The when has no else branch, so adding a class value stops compilation until it gets a string
 * here.
 */
fun TransportRoute.Class.localizedName(context: Context) = when (this) {
    TransportRoute.Class.FIRST -> context.getString(R.string.First)
    TransportRoute.Class.SECOND -> context.getString(R.string.Second)
    TransportRoute.Class.EXCELLENCE -> context.getString(R.string.Excellence)
}
