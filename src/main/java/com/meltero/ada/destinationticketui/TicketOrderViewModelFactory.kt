/*
 * Builds the order view model that fits a ticket URL. The constructor picks, once, either the
 * guestcard or the regular simple-product, skipass and transport repository, based on
 * isGuestcardTicket. A TicketFactory is built lazily from those repositories and the environment's
 * feature flags, and every view model this instance creates shares it. create classifies the URL
 * with TicketFactory.ticketType and gives each view model only the repositories and flags it
 * takes, plus the caller's coroutine scope. Any ticket type not handled here raises
 * IllegalArgumentException.
 */
package com.meltero.ada.destinationticketui

import com.meltero.ada.destinationshopkit.simpleProduct.SimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.fakeTicket.FakeTicketOrderViewModel
import com.meltero.ada.destinationticketui.order.localEvent.LocalEventOrderViewModel
import com.meltero.ada.destinationticketui.order.locker.LockerOrderViewModel
import com.meltero.ada.destinationticketui.order.restaurant.RestaurantOrderViewModel
import com.meltero.ada.destinationticketui.order.skipass.SkipassOrderViewModel
import com.meltero.ada.destinationticketui.order.transport.TransportOrderViewModel
import com.meltero.ada.destinationticketui.parking.ParkingOrderViewModel
import com.meltero.ada.destinationticketui.simpleProduct.SimpleProductOrderViewModel

import java.net.URI

import kotlinx.coroutines.CoroutineScope

/**
 * create may be called more than once: each call builds a new view model for the same url, while
 * the chosen repositories and the ticket factory are reused.
 */
class TicketOrderViewModelFactory(
    private val env: DestinationTicketUiEnvironment,
    private val url: URI,
    private val isGuestcardTicket: Boolean
) {
    /**
     * Only the ACCESSORY and COUPON branch reads this, and the guestcard flag alone decides which
     * environment repository backs it.
     */
    private val simpleProductRepository: SimpleProductRepository =
        if (isGuestcardTicket) {
            env.guestcardSimpleProductRepository
        } else {
            env.simpleProductRepository
        }

    /**
     * Both the SKIPASS view model and the ticket factory receive this instance, so both read from
     * the same guestcard or regular source.
     */
    private val skipassRepository: SkipassRepository =
        if (isGuestcardTicket) {
            env.guestcardSkipassRepository
        } else {
            env.skipassRepository
        }

    /**
     * Passed both to the ticket factory and to the view model for the mountain railway and
     * priority boarding types, keeping them on the same source.
     */
    private val transportRepository: TransportRepository =
        if (isGuestcardTicket) {
            env.guestcardTransportRepository
        } else {
            env.transportRepository
        }

    /**
     * Built on first access, normally the first create call, and then one instance serves every
     * later call. Property initialisers run in order, so skipassRepository and transportRepository
     * are already set when it is read.
     */
    private val ticketFactory: TicketFactory by lazy {
        // Local events and user repositories come straight from the environment whatever the
        // guestcard flag is, unlike the skipass and transport repositories.
        TicketFactory(
            env.localEventsRepository,
            skipassRepository,
            transportRepository,
            env.configuration.features.tableReservation,
            env.configuration.features.depot,
            env.configuration.features.parking,
            env.configuration.features.coupon,
            env.configuration.features.souvenir,
            env.userRepository
        )
    }


    /**
     * The URL is classified again on every call, and the when's value is returned directly. For
     * example, a URL classed as SKIPASS on a guestcard instance yields a SkipassOrderViewModel
     * backed by the guestcard skipass repository.
     */
    fun create(viewModelScope: CoroutineScope): BaseOrderViewModel = when (TicketFactory.ticketType(url)) {
        // Two ticket types share one view model, and only its simple-product repository depends on
        // the guestcard flag.
        TicketFactory.TicketType.ACCESSORY,
        TicketFactory.TicketType.COUPON -> {
            SimpleProductOrderViewModel(
                catalogRepository = env.catalogRepository,
                checkoutRepository = env.checkoutRepository,
                simpleProductRepository = simpleProductRepository,
                userRepository = env.userRepository,
                externalServices = env.externalServices,
                ticketFactory = ticketFactory,
                personalisationRepository = env.personalisationRepository,
                jsrCard = env.configuration.features.jsrCard,
                ticketCorner = env.configuration.features.ticketCorner,
                viewModelScope = viewModelScope,
            )
        }
        // Unlike the other branches, this gets the whole features object rather than only the
        // jsrCard and ticketCorner flags.
        TicketFactory.TicketType.SKIPASS ->
            SkipassOrderViewModel(
                repository = skipassRepository,
                checkoutRepository = env.checkoutRepository,
                skipassAcquisitionInformationRepository = env.acquisitionInformationRepository,
                skipassRegionForRegionRepository = env.skipassRegionForRegionRepository,
                skipassRegionItemRepository = env.skipassRegionItemRepository,
                userRepository = env.userRepository,
                externalServices = env.externalServices,
                ticketFactory = ticketFactory,
                personalisationRepository = env.personalisationRepository,
                filterRepository = env.ticketFilterRepository,
                ticketMediaRepository = env.ticketMediaRepository,
                resources = env.resources,
                features = env.configuration.features,
                viewModelScope = viewModelScope,
            )
        TicketFactory.TicketType.LOCAL_EVENT ->
            LocalEventOrderViewModel(
                localEventsRepository = env.localEventsRepository,
                userRepository = env.userRepository,
                externalServices = env.externalServices,
                ticketFactory = ticketFactory,
                personalisationRepository = env.personalisationRepository,
                filterRepository = env.ticketFilterRepository,
                viewModelScope = viewModelScope,
            ).also {

                // Assigned after construction inside also, so regular tickets get null here, and
                // the view model is returned with the field already set.
                it.guestcardRepository = if (isGuestcardTicket) {
                    env.guestcardRepository
                } else {
                    null
                }
            }
        // Takes no product repository, only the user, service, ticket factory and personalisation
        // dependencies and the card flags.
        TicketFactory.TicketType.FAKE_EVENT -> FakeTicketOrderViewModel(
            userRepository = env.userRepository,
            externalServices = env.externalServices,
            ticketFactory = ticketFactory,
            personalisationRepository = env.personalisationRepository,
            viewModelScope = viewModelScope,
            jsrCard = env.configuration.features.jsrCard,
            ticketCorner = env.configuration.features.ticketCorner,
        )
        // Three ticket types share the transport view model, which is the only one here given
        // ordersRepository.
        TicketFactory.TicketType.MOUNTAIN_RAILWAY,
        TicketFactory.TicketType.PRIORITY_BOARDING,
        TicketFactory.TicketType.EPR3_PRIORITY_BOARDING -> TransportOrderViewModel(
            transportRepository = transportRepository,
            catalogRepository = env.catalogRepository,
            ordersRepository = env.ordersRepository,
            acquisitionInformationRepository = env.acquisitionInformationRepository,
            resources = env.resources,
            userRepository = env.userRepository,
            externalServices = env.externalServices,
            ticketFactory = ticketFactory,
            ticketMediaRepository = env.ticketMediaRepository,
            personalisationRepository = env.personalisationRepository,
            jsrCard = env.configuration.features.jsrCard,
            ticketCorner = env.configuration.features.ticketCorner,
            viewModelScope = viewModelScope,
        )
        // Backed by the depot repository, while the depot feature flag separately goes into the
        // ticket factory.
        TicketFactory.TicketType.LOCKER -> LockerOrderViewModel(
            depotRepository = env.depotRepository,
            checkoutRepository = env.checkoutRepository,
            acquisitionInformationRepository = env.acquisitionInformationRepository,
            externalServices = env.externalServices,
            userRepository = env.userRepository,
            ticketFactory = ticketFactory,
            personalisationRepository = env.personalisationRepository,
            ticketMediaRepository = env.ticketMediaRepository,
            jsrCard = env.configuration.features.jsrCard,
            ticketCorner = env.configuration.features.ticketCorner,
            viewModelScope = viewModelScope,
        )
        TicketFactory.TicketType.PARKING -> ParkingOrderViewModel(
            parkingRepository = env.parkingRepository,
            checkoutRepository = env.checkoutRepository,
            userRepository = env.userRepository,
            externalServices = env.externalServices,
            ticketFactory = ticketFactory,
            personalisationRepository = env.personalisationRepository,
            jsrCard = env.configuration.features.jsrCard,
            ticketCorner = env.configuration.features.ticketCorner,
            viewModelScope = viewModelScope,
        )
        // Any type not listed in these branches falls through to else and throws, with the URL in
        // the message.
        TicketFactory.TicketType.RESTAURANT -> RestaurantOrderViewModel(
            lunchGateApiClient = env.lunchGateApiClient,
            phoneValidator = env.phoneValidator,
            externalServices = env.externalServices,
            userRepository = env.userRepository,
            ticketFactory = ticketFactory,
            personalisationRepository = env.personalisationRepository,
            jsrCard = env.configuration.features.jsrCard,
            ticketCorner = env.configuration.features.ticketCorner,
            viewModelScope = viewModelScope,
        )
        else -> throw IllegalArgumentException("Unknown BaseOrderViewModel for $url")
    }
}
