/*
 * Turns a ticket configuration URL into an OrderConfiguration by asking TicketFactory which ticket
 * type the URL denotes and picking a singular and plural title resource pair for that type. Every
 * branch passes the same tracking id and excluded media list. Guest card data is passed on only
 * for skipass, priority boarding, mountain railway and event tickets. Restaurant orders are forced
 * into single-ticket state, and any type without a branch makes create throw an
 * IllegalStateException naming the URL.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketFactory.TicketType
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import java.net.URI

class OrderConfigurationFactory(
    private val excludedMedias: List<MediaType> = DestinationTicketUiEnvironment.current.excludedMedias().mapNotNull { MediaType.Value.from(it) }.map { MediaType("", it) }
) {
    // isSingleTicketState is copied through unchanged except for RESTAURANT, and guestCardData is
    // ignored for coupon, accessory, locker, parking and restaurant types, which leave
    // OrderConfiguration's own default for it.
    fun create(
        ticketConfigurationUrl: URI,
        trackingContentId: ContentIdentifier? = null,
        guestCardData: GuestcardData? = null,
        isSingleTicketState: Boolean = false
    ): OrderConfiguration {
        return when (TicketFactory.ticketType(ticketConfigurationUrl)) {
            TicketType.SKIPASS -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Ticket,
                    plural = R.string.Tickets
                ),
                guestCardData = guestCardData,
                isSingleTicketState = isSingleTicketState
            )

            // Both forms use R.string.Ticket, so the title reads the same for one or many items.
            TicketType.COUPON,
            TicketType.ACCESSORY -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Ticket,
                    plural = R.string.Ticket
                ),
                isSingleTicketState = isSingleTicketState
            )

            TicketType.PRIORITY_BOARDING,
            TicketType.EPR3_PRIORITY_BOARDING,
            TicketType.MOUNTAIN_RAILWAY -> {
                // Priority boarding and mountain railway share the same arguments and differ only
                // in the title chosen below.
                OrderConfiguration(
                    trackingContentId = trackingContentId,
                    excludedMedias = excludedMedias,
                    defaultTicketTitle = when (TicketFactory.ticketType(ticketConfigurationUrl)) {
                        TicketType.PRIORITY_BOARDING,
                        TicketType.EPR3_PRIORITY_BOARDING -> {
                            PluralizedTitle(
                                singular = R.string.Priority_Boarding_Ticket,
                                plural = R.string.Priority_Boarding_Ticket
                            )
                        }
                        else -> {
                            PluralizedTitle(
                                singular = R.string.Mountain_Railway,
                                plural = R.string.Mountain_Railway
                            )
                        }
                    },
                    guestCardData = guestCardData,
                    isSingleTicketState = isSingleTicketState
                )
            }

            TicketType.LOCAL_EVENT, TicketType.FAKE_EVENT -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Attraction_Ticket,
                    plural = R.string.Attraction_Tickets
                ),
                guestCardData = guestCardData,
                isSingleTicketState = isSingleTicketState
            )

            // Locker and parking build their configuration without guest card data, even when
            // create was given some.
            TicketType.LOCKER -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Locker,
                    plural = R.string.Lockers
                ),
                isSingleTicketState = isSingleTicketState
            )

            TicketType.PARKING -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Parking,
                    plural = R.string.Parking
                ),
                isSingleTicketState = isSingleTicketState
            )

            // The caller's isSingleTicketState is ignored here: a table reservation is always
            // handled as a single ticket.
            TicketType.RESTAURANT -> OrderConfiguration(
                trackingContentId = trackingContentId,
                excludedMedias = excludedMedias,
                defaultTicketTitle = PluralizedTitle(
                    singular = R.string.Table_Reservation,
                    plural = R.string.Table_Reservations
                ),
                isSingleTicketState = true
            )

            else -> error("No orderConfiguration for $ticketConfigurationUrl found")
        }
    }
}
