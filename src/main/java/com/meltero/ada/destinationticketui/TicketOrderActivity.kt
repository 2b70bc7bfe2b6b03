/*
 * Hosts ticket ordering in a single activity. create builds the launching intent, but only for
 * URLs that TicketFactory maps to a ticket type. onCreate embeds a TicketOrderFragment with the
 * configuration URL and the optional tracking id, both read lazily from the intent. A tag lookup
 * stops a second fragment from being added when the activity is recreated, and screen analytics
 * are registered on the lifecycle.
 */
package com.meltero.ada.destinationticketui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationticketui.order.TicketOrderFragment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import java.net.URI

public class TicketOrderActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is only read when the fragment is first embedded. After recreation it is
     * not read at all.
     */
    private val ticketConfigurationUrl: URI by lazy { intent.getTicketConfigurationUrl(EXTRA_TICKET_CONFIGURATION_URL) }
    private val trackingContentId: ContentIdentifier? by lazy {
        // From API 33 the typed getter is used. Older versions cast, giving null if the extra is
        // absent or of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(EXTRA_TRACKING_CONTENT_ID, ContentIdentifier::class.java) else intent.getParcelableExtra<Parcelable>(EXTRA_TRACKING_CONTENT_ID) as? ContentIdentifier
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_order)

        // On recreation the fragment manager restores the tagged fragment, so adding again would
        // stack a duplicate.
        if (supportFragmentManager.findFragmentByTag("TicketOrderFragmentTag") == null) {
            embedFragment(ticketConfigurationUrl, trackingContentId)
        }

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = this.getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the activity, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    //region private
    private fun embedFragment(ticketConfigurationUrl: URI, trackingContentId: ContentIdentifier?) {
        supportFragmentManager.beginTransaction().apply {
            // This tag must match the lookup in onCreate, or every recreation adds another
            // fragment.
            add(com.meltero.ada.destinationresources.R.id.layout_container, TicketOrderFragment.create(ticketConfigurationUrl, trackingContentId), "TicketOrderFragmentTag")
            commit()
        }
    }

    //endregion

    //region public
    public companion object {

        //region private
        private const val EXTRA_TICKET_CONFIGURATION_URL: String = "ticketConfigurationUrl"
        private const val EXTRA_TRACKING_CONTENT_ID: String = "trackingContentId"
        //endregion

        //region public
        public fun create(context: Context, tickerUrl: URI, identifier: ContentIdentifier?): Intent? {
            // Returns null for URLs with no known ticket type, so callers must handle a null
            // intent.
            if (TicketFactory.ticketType(tickerUrl) == null) {
                return null
            }

            return Intent(context, TicketOrderActivity::class.java).apply {
                putExtra(EXTRA_TICKET_CONFIGURATION_URL, tickerUrl)
                // When no identifier is given the extra is left out, and trackingContentId then
                // reads as null.
                if (identifier != null) {
                    putExtra(EXTRA_TRACKING_CONTENT_ID, identifier)
                }
            }
        }
        //endregion
    }
    //endregion
}
