/*
 * Hosts the guest card ticket order screen by embedding a GuestcardTicketOrderFragment. The
 * companion's create builds the launching Intent and stores the ticket configuration URL, plus any
 * non-null optional values, as extras. When the activity starts, onCreate reads those extras back
 * through lazy properties and passes them to the fragment. The fragment is added only on first
 * creation, so the extra keys used by create and by the readers must stay identical.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationwalletui.R
import java.net.URI

class GuestcardTicketOrderActivity : AppCompatActivity() {

    /**
     * Reads the extra through a shared helper keyed by the same string as
     * EXTRA_TICKET_CONFIGURATION_URL. Renaming one key without the other breaks the lookup.
     */
    private val ticketConfigurationUrl: URI by lazy {
        intent.getTicketConfigurationUrl("ticketConfigurationUrl")
    }

    private val trackingContentId: ContentIdentifier? by lazy {
        // On API 33 (TIRAMISU) and later, the typed overload is used. Older versions fall back to
        // the deprecated untyped call with a safe cast. In both paths, a missing or wrongly typed
        // extra yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("trackingContentId", ContentIdentifier::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("trackingContentId") as? ContentIdentifier
        }
    }

    private val bannerText: String? by lazy {
        intent.getStringExtra("bannerText")
    }

    private val descriptionHtml: String? by lazy {
        intent.getStringExtra("descriptionHtml")
    }

    private val guestcardData: GuestcardData? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("guestcardData", GuestcardData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("guestcardData") as? GuestcardData
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guestcard_ticket_order)

        // After a configuration change, the fragment manager restores the earlier fragment itself.
        // Adding another one here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            embedFragment(
                ticketConfigurationUrl,
                trackingContentId,
                bannerText,
                descriptionHtml,
                guestcardData,
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up button closes this screen instead of navigating elsewhere.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun embedFragment(
        ticketConfigurationUrl: URI,
        trackingContentId: ContentIdentifier?,
        bannerText: String?,
        descriptionHtml: String?,
        guestcardData: GuestcardData?,
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = GuestcardTicketOrderFragment.create(
            ticketConfigurationUrl,
            trackingContentId,
            bannerText,
            descriptionHtml,
            guestcardData,
        )

        // The container id comes from the shared resources module, so
        // activity_guestcard_ticket_order must contain a view with that id.
        transaction.add(com.meltero.ada.destinationresources.R.id.layout_container, fragment)
        transaction.commit()
    }

    companion object {
        private const val EXTRA_TICKET_CONFIGURATION_URL = "ticketConfigurationUrl"
        private const val EXTRA_TRACKING_CONTENT_ID = "trackingContentId"
        private const val EXTRA_BANNER_TEXT = "bannerText"
        private const val EXTRA_DESCRIPTION_HTML = "descriptionHtml"
        private const val EXTRA_GUESTCARD_DATA = "guestcardData"

        // Returns null when the URL does not map to a known ticket type.
        fun create(
            context: Context,
            tickerUrl: URI,
            trackingContentId: ContentIdentifier?,
            bannerText: String?,
            descriptionHtml: String?,
            guestcardData: GuestcardData?,
        ): Intent? {
            // Refuses to build an Intent for URLs that TicketFactory cannot classify. Callers must
            // handle the null and not launch.
            if (TicketFactory.ticketType(tickerUrl) == null) return null

            val intent = Intent(context, GuestcardTicketOrderActivity::class.java)

            // URI is Serializable, so this call resolves to the Serializable overload of putExtra.
            intent.putExtra(EXTRA_TICKET_CONFIGURATION_URL, tickerUrl)
            // Optional values are written only when present. An absent key reads back as null in
            // the lazy properties.
            trackingContentId?.let { intent.putExtra(EXTRA_TRACKING_CONTENT_ID, it) }
            bannerText?.let { intent.putExtra(EXTRA_BANNER_TEXT, it) }
            descriptionHtml?.let { intent.putExtra(EXTRA_DESCRIPTION_HTML, it) }
            guestcardData?.let { intent.putExtra(EXTRA_GUESTCARD_DATA, it) }

            return intent
        }
    }
}
