/*
 * Turns a ticket link into a PendingIntent that opens the most specific matching screen.
 * pendingIntent tries, in order, the web shop for a recognised category, then the ticket order
 * screen, then an app chooser for http or https links, and finally an empty Intent.
 */
package com.meltero.ada.destinationticketui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory

import java.net.URI

data class TicketsRoute(
	val uri: URI,
	val contentIdentifier: ContentIdentifier?,
	val title: String?
) : Route {
	/**
	 * Each fallback runs only when the step before it yields null. If both webShopCategory and
	 * TicketOrderActivity.create give null, a web link goes to a chooser.
	 */
	override fun pendingIntent(context: Context): PendingIntent {
		val intent: Intent = webShopCategory()
			?.let { WebShopActivity.create(context, category = it, ticketConfigurationURL = uri, title = title) }
			?.apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
			?: TicketOrderActivity.create(context = context, tickerUrl = uri, identifier = contentIdentifier)
				?.apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
			?: if (uri.scheme == "http" || uri.scheme == "https") {
				val base = Intent(Intent.ACTION_VIEW)
				base.data = Uri.parse(uri.toString())
				Intent.createChooser(base, context.getString(R.string.chooseApp))
			} else {
				// With no matching screen and no web scheme, an empty Intent still lets a
				// PendingIntent be built.
				Intent()
			}

		// Request code 0 with FLAG_UPDATE_CURRENT means equal intents reuse one PendingIntent and
		// its extras are replaced. FLAG_IMMUTABLE keeps the sender from changing the intent.
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
	}
}
