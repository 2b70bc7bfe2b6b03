/*
 * Holds a ticket order: a guarded list of ticket configurations built by a TicketFactory from one
 * configuration URI, plus the availability and count-restriction results stored on the order. Each
 * ticket is mapped on demand to a typed Offer that carries its price, and the order derives
 * totals, blocking flags and add-on errors from those offers and maps. Adding, removing and
 * clearing tickets are synchronized, while reads and property syncing go straight to the same
 * list. A derived order is built by copying tickets into a fresh instance rather than by changing
 * this one.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOffer
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferVariant
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsVariant
import com.meltero.ada.destinationshopkit.parking.model.ParkingOffer
import com.meltero.ada.destinationshopkit.parking.model.ParkingOfferVariant
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOffer
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOfferVariant
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketAvailability
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.FakeTicketConfig
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.transport.model.TransportOffer

import java.net.URI
import java.util.UUID

import timber.log.Timber

/**
 * The URI and factory are passed on unchanged to every order made by newOrderWithTickets, so all
 * derived orders create tickets from the same configuration.
 */
class TicketOrder(
    val ticketConfiguration: URI,
    private val ticketFactory: TicketFactory,
    private val trackingContentId: ContentIdentifier?
) {
    var overallTicketCountRestriction: TicketCountRestriction = TicketCountRestriction()

    /**
     * Keyed by UUID; blockingTicketCountRestrictions keeps only the entries whose message blocks
     * purchase.
     */
    var ticketCountRestrictionMessages: Map<UUID, TicketCountRestrictionMessage> = mutableMapOf()

    /**
     * Any value other than TicketAvailability.Available makes hasExceededLimits true.
     */
    var availabilityForTicket: Map<UUID, TicketAvailability> = mutableMapOf()

    private val innerTickets: MutableList<TicketConfiguration> = mutableListOf()

    /**
     * Exposes the backing mutable list itself as a read-only view, so callers see later appends
     * and removals.
     */
    val tickets: List<TicketConfiguration>
        get() = innerTickets

    /**
     * Rebuilt on every access, and tickets whose Offer.init returns null are left out. Three
     * tickets with one incomplete skipass therefore give a map of two entries.
     */
    val offers: Map<UUID, Offer>
        get() = tickets.mapNotNull { ticket -> Offer.init(ticket)?.let { ticket.id to it } }.toMap()

    /**
     * The private constructor means only the subclasses nested here can exist, so a when over
     * Offer can cover every case.
     */
    sealed class Offer private constructor() {
        abstract val price: Price
        abstract val variantId: String?

        data class FakeTicketOffer(
            val offerId: String,
            override val price: Price,
            override val variantId: String? = null
        ) : Offer()

        data class Skipass(
            val offer: SkipassOffer,
            val variant: SkipassOfferVariant,
            val reduction: String?,
            override val price: Price = variant.price,
            override val variantId: String? = variant.id
        ) : Offer()

        // The variant id is turned into a string so that it fits the shared nullable String
        // variantId.
        data class LocalEvent(
            val event: com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent,
            val variant: LocalEventsVariant,
            override val price: Price = variant.price,
            override val variantId: String? = variant.id.toString()
        ) : Offer()

        // reservations holds the priority-boarding segment offers gathered from both add-on maps
        // of the ticket.
        data class MountainRailway(
            val offers: List<TransportOffer>,
            val reservations: List<SegmentOffers>,
            val reduction: String?,
            override val price: Price,
            override val variantId: String? = null
        ) : Offer()

        data class PriorityBoarding(
            val offer: SegmentOffers,
            val reduction: String?,
            override val price: Price,
            override val variantId: String? = null
        ) : Offer()

        sealed class SimpleProduct : Offer() {
            abstract val amountOffers: List<SimpleProductOffer>

            abstract val variant: SimpleProductOfferVariant

            // The price is passed in rather than read from the variant, because init multiplies
            // the variant price by the number of offers.
            data class Accessory(
                override val price: Price,
                override val amountOffers: List<SimpleProductOffer>,
                override val variant: SimpleProductOfferVariant,
                override val variantId: String? = variant.id,
            ) : SimpleProduct()

            data class Coupon(
                override val price: Price,
                override val amountOffers: List<SimpleProductOffer>,
                override val variant: SimpleProductOfferVariant,
                override val variantId: String? = variant.id,
            ) : SimpleProduct()
        }

        // The default price builds a new Price from the variant's value and currency instead of
        // reusing the variant's Price object.
        data class Locker(
            val travellerId: String,
            val offer: DepotOffer,
            val variant: DepotOfferVariant,
            val mediaType: MediaType.Value?,
            override val price: Price = Price(variant.price.value, variant.price.currency),
            override val variantId: String? = variant.id
        ) : Offer()

        data class Parking(
            val travellerId: String,
            val offer: ParkingOffer,
            val variant: ParkingOfferVariant,
            override val price: Price = Price(variant.price.value, variant.price.currency),
            override val variantId: String? = variant.id,
        ) : Offer()

        companion object {
            /**
             * Returns null when a required part of the ticket is missing or the type is not
             * handled, so such tickets never get an offer or a price.
             */
            fun init(ticket: TicketConfiguration): Offer? {

                return when (ticket) {
                    is FakeTicketConfig -> {
                        // A new random id is drawn on every call, and offers is rebuilt on every
                        // read, so a fake ticket's offerId differs each time it is read.
                        val offerId = UUID.randomUUID().toString()
                        // Missing price or currency fall back to -1.00 and "-".
                        val price = Price(
                            value = ticket.price ?: -1.00,
                            currency = ticket.currency ?: "-"
                        )
                        FakeTicketOffer(offerId, price)
                    }

                    is SkipassConfiguration -> {
                        val offer = ticket.offer ?: return null
                        val variant = ticket.variant ?: return null
                        val reduction = ticket.reductionId
                        Skipass(offer, variant, reduction)
                    }

                    is LocalEventConfiguration -> {
                        val event = ticket.event ?: return null
                        val variants = event.variants
                        // The distinct variant type values are counted. Types [A, A] give one, so
                        // the first variant is usable; [A, B] give two, and an empty list gives
                        // zero, so no fallback variant is picked.
                        val hasOnlySingleVariantType = variants.map { it.type.value }.toSet().size == 1
                        val firstVariant = if (hasOnlySingleVariantType) {
                            variants.firstOrNull()
                        } else null
                        // An explicitly chosen variant always wins over the single-type fallback.
                        val variant = ticket.variant ?: firstVariant ?: return null
                        LocalEvent(event, variant)
                    }

                    is MountainRailwayTicketConfiguration -> {
                        val offers = ticket.offers
                        if (offers.isEmpty()) return null
                        // priorityAddons is a map of maps, and each inner configuration becomes
                        // one SegmentOffers entry.
                        val priorityBoardingNested = ticket.priorityAddons.values.flatMap { priorityAddon ->
                            priorityAddon.values.map { priorityBoardingConfiguration ->
                                SegmentOffers(priorityBoardingConfiguration.segmentId, priorityBoardingConfiguration.offers)
                            }
                        }

                        // Only values that are PriorityBoardingConfiguration are used; values of
                        // any other type are silently dropped.
                        val priorityBoardingOffer = ticket.vBahnPriorityAddons.values.mapNotNull {
                            (it as? PriorityBoardingConfiguration)?.let { priorityBoardingConfiguration ->
                                SegmentOffers(priorityBoardingConfiguration.segmentId, priorityBoardingConfiguration.offers)
                            }
                        }

                        // The nested add-ons come first in the combined list, followed by the
                        // vBahnPriorityAddons entries.
                        val priorityAddons = priorityBoardingNested + priorityBoardingOffer

                        val reduction = ticket.reduction

                        // totalPriceWithAddons is preferred over the plain price, and a price of
                        // zero is used when both are null.
                        val price = Price(
                            value = ticket.totalPriceWithAddons ?: ticket.price ?: 0.0,
                            currency = ticket.currency ?: ""
                        )
                        MountainRailway(ticket.offers, priorityAddons, reduction, price)
                    }

                    is PriorityBoardingConfiguration -> {
                        val offers = ticket.offers
                        if (offers.isEmpty()) return null
                        val offer = SegmentOffers(ticket.segmentId, ticket.offers)
                        val reduction = ticket.reduction
                        val price = Price(
                            value = ticket.price ?: 0.0,
                            currency = ticket.currency ?: ""
                        )
                        PriorityBoarding(offer, reduction, price)
                    }

                    is AccessoryProductTicketConfiguration -> {
                        val variant = ticket.variant ?: return null
                        val offers = ticket.offers ?: return null
                        // The unit price is multiplied by the offer count, so three offers at 12.5
                        // give 37.5.
                        val price = Price(
                            value = offers.size * variant.price.value,
                            currency = variant.price.currency
                        )
                        SimpleProduct.Accessory(price, offers, variant)
                    }

                    is CouponProductTicketConfiguration -> {
                        val variant = ticket.variant ?: return null
                        val offers = ticket.offers ?: return null
                        // A coupon is charged the variant price once, whatever the number of
                        // offers.
                        val price = Price(
                            value = variant.price.value,
                            currency = variant.price.currency
                        )
                        SimpleProduct.Coupon(price, offers, variant)
                    }

                    is LockerTicketConfiguration -> {
                        val travellerId = ticket.travellerId ?: return null
                        val offer = ticket.offer ?: return null
                        val variant = ticket.variant ?: return null
                        // The media type is optional, so a locker without a medium still yields an
                        // offer.
                        Locker(travellerId, offer, variant, ticket.medium?.medium)
                    }
                    is ParkingTicketConfiguration -> {
                        val travellerId = ticket.travellerId ?: return null
                        val offer = ticket.offer ?: return null
                        val variant = ticket.variant ?: return null
                        // A parking ticket without a license plate yields no offer, even though
                        // the plate is not stored in it.
                        ticket.licensePlate ?: return null
                        ticket.location
                        Parking(travellerId, offer, variant)
                    }
                    else -> {
                        // Unknown configuration types are logged and give no offer, so they add
                        // nothing to total().
                        Timber.e("Unsupported ticket type `${ticket.javaClass.simpleName}`")
                        null
                    }
                }
            }
        }
    }

    val hasExceededLimits: Boolean
        get() = availabilityForTicket.values.any { it !is TicketAvailability.Available }

    val blockingTicketCountRestrictions: Map<UUID, TicketCountRestrictionMessage>
        get() = ticketCountRestrictionMessages.filterValues {
            it.isPurchaseBlocking
        }

    @Synchronized
    fun newOrderWithTickets(tickets: List<TicketConfiguration>): TicketOrder {
        val ticketOrder = TicketOrder(
            ticketConfiguration = ticketConfiguration,
            ticketFactory = ticketFactory,
            trackingContentId = trackingContentId
        )
        ticketOrder.innerTickets.apply {
            clear()
            addAll(tickets)
        }
        return ticketOrder
    }

    @Synchronized
    fun appendTicket(isDiscounted: Boolean? = false): TicketConfiguration? {
        val ticket = ticketFactory.createTicket(ticketConfiguration, isDiscounted ?: false) ?: return null
        innerTickets += ticket
        return ticket
    }

    @Synchronized
    fun removeTicket(ticketId: UUID): TicketConfiguration? {
        // Only the first ticket with a matching id is removed. An unknown id leaves the list
        // unchanged and returns null.
        val index = innerTickets.indexOfFirst { it.id == ticketId }
        if (index < 0) return null
        return innerTickets.removeAt(index)
    }

    fun findTicket(ticketId: UUID): TicketConfiguration? {
        return innerTickets.firstOrNull { it.id == ticketId }
    }

    /**
     * Builds the whole offers map for a single lookup, so a ticket with an incomplete
     * configuration gives null here.
     */
    fun offer(ticketId: UUID): Offer? {
        return offers[ticketId]
    }

    fun price(ticketId: UUID): Price? {
        return offer(ticketId)?.price
    }

    fun total(): Double {
        // Each lookup through price() rebuilds offers again. Tickets without an offer are absent
        // from the keys, so they add nothing, and an empty order totals 0.0.
        return offers.keys.mapNotNull { price(it)?.value }.sum()
    }

    val countRestrictionPreventsBuying: Boolean
        get() = blockingTicketCountRestrictions.isNotEmpty()

    @Synchronized
    fun removeTickets() {
        innerTickets.clear()
    }

    /**
     * Copies one ticket's property value onto every other ticket that reports this property as
     * shared, and returns only the tickets that were updated.
     */
    fun syncTicketUpdate(
        ticket: TicketConfiguration,
        tickerPropertyId: String,
        value: Any?
    ): List<TicketConfiguration> {
        // A null value syncs nothing and returns an empty list.
        val updateValue = value ?: return emptyList()
        // The property is looked up on the source ticket and handed to each candidate, which
        // decides whether it takes the value.
        val property = ticket.findProperty(tickerPropertyId)
        val ticketsToSync = innerTickets.filter { currentTicket ->
            currentTicket.id != ticket.id && currentTicket.shouldPropertyValueBeSyncedWithOtherTickets(
                tickerPropertyId,
                property
            )
        }
        return ticketsToSync.mapNotNull { ticketToSync ->
            try {
                ticketToSync.updateValue(updateValue, tickerPropertyId)
                ticketToSync
            } catch (e: IllegalArgumentException) {
                Timber.e(
                    e,
                    "Could not sync property `$tickerPropertyId` with value `$updateValue` on ticket of type `${ticketToSync.javaClass.simpleName}`"
                )
                null
            }
        }
    }

    /**
     * addonsAreComplete returns an exception for incomplete add-ons and null otherwise. Only
     * tickets that implement AddonCapable and have an error end up here, keyed by ticket id.
     */
    val checkTicketsForInvalidAddons: Map<UUID, Exception>
        get() {
            return tickets.filterIsInstance<AddonCapable>().mapNotNull {
                val error = it.addonsAreComplete() ?: return@mapNotNull null
                it.id to error
            }.toMap()
        }
}
