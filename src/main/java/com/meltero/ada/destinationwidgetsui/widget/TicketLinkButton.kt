/*
 * Inflates view_ticket_link_button and fills its title, subtitle and button from plain strings or
 * from a TicketLink's localized fields. Both paths end in setInfo, which also makes a button tap
 * navigate to the given route through the environment router.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

class TicketLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textViewTitle: TextView by lazy {
        findViewById(R.id.ticket_link_title)
    }

    private val textViewSubTitle: TextView by lazy {
        findViewById(R.id.ticket_link_sub_title)
    }

    private val button: TextView by lazy {
        findViewById(R.id.ticket_link_button)
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_ticket_link_button, this, true)
    }

    /**
     * A missing title becomes an empty string, while missing subtitle and button titles stay null
     * so setInfo can apply its own defaults.
     */
    fun setTicketLinkInfo(ticketLink: TicketLink, route: Route) {
        setInfo(
            ticketLink.title?.getLocalized().orEmpty(),
            ticketLink.subTitle?.getLocalized(),
            ticketLink.buttonTitle?.getLocalized(),
            route
        )
    }

    fun setInfo(
        title: String,
        subTitle: String? = null,
        buttonTitle: String? = null,
        route: Route
    ) {
        textViewTitle.text = title
        textViewSubTitle.run {
            text = subTitle
            // Hidden for both null and empty, e.g. subTitle "" sets empty text and hides the view,
            // and "From 10" shows it.
            isVisible = subTitle?.isNotEmpty() == true
        }
        button.run {
            // Only null falls back to the Buy_Now string; an empty buttonTitle leaves the button
            // blank.
            text = buttonTitle ?: this@TicketLinkButton.context.getString(com.meltero.ada.destinationresources.R.string.Buy_Now)
            // Replaces any earlier listener, so the button uses only the route from the latest
            // call, and the router is looked up at tap time.
            setOnClickListener {
                DestinationWidgetUiEnvironment.current.router
                    .navigate(this@TicketLinkButton.context, route)

            }
        }
    }
}
