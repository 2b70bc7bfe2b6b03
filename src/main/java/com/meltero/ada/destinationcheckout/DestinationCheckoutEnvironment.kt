/*
 * Holds the repositories, services and settings the checkout module depends on, behind one
 * process-wide instance. The app passes every dependency to initialize, which wraps them in
 * DestinationCheckoutEnvironmentImp and stores the result in current, from which callers read
 * them. Reading current before initialize has run throws, so initialize must be called before
 * anything reads current.
 */
package com.meltero.ada.destinationcheckout

import cc.belbero.api.user.UserWebService
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationshopkit.cart.CartRepository
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository

import kotlin.properties.Delegates

interface DestinationCheckoutEnvironment {
    val checkoutRepository: CheckoutRepository
    val ordersRepository: OrdersRepository
    val cartRepository: CartRepository
    val userWithBelberoRepository: UserWithBelberoRepository
    val paymentOptionsRepository: PaymentOptionsRepository
    val eventsRepository: EventsRepository
    val debugSettingsStore: DebugSettingStore
    /**
     * A function rather than a value, so each caller gets the configuration at call time and not
     * one fixed when initialize ran.
     */
    val configuration: () -> Configurations.Configuration
    val externalServices: ExternalServices
    val ticketMediaRepository: TicketMediaRepository
    val personalisationRepository: PersonalisationRepository
    val paymentCallbackScheme: String
    val router: Router
    val regionRepository: RegionRepository
    val belberoUserRepository: UserRepository
    val magicTicketWebservice: MagicTicketWebservice
    val belberoWebservices: UserWebService

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException when read before the first assignment.
         * The private setter leaves initialize as the only writer.
         */
        var current: DestinationCheckoutEnvironment by Delegates.notNull()
            private set

        /**
         * Every argument is required, with no defaults. Each call replaces current with a new
         * wrapper, and objects that already took references from the old one keep using them.
         */
        fun initialize(
            checkoutRepository: CheckoutRepository,
            ordersRepository: OrdersRepository,
            cartRepository: CartRepository,
            userWithBelberoRepository: UserWithBelberoRepository,
            paymentOptionsRepository: PaymentOptionsRepository,
            eventsRepository: EventsRepository,
            debugSettingsStore: DebugSettingStore,
            configuration: () -> Configurations.Configuration,
            externalServices: ExternalServices,
            ticketMediaRepository: TicketMediaRepository,
            personalisationRepository: PersonalisationRepository,
            paymentCallbackScheme: String,
            router: Router,
            regionRepository: RegionRepository,
            belberoUserRepository: UserRepository,
            magicTicketWebservice: MagicTicketWebservice,
            belberoWebservices: UserWebService,
        ) {
            // Arguments are passed by name, so reordering the parameters of initialize or of the
            // Imp constructor cannot silently swap two values.
            current = DestinationCheckoutEnvironmentImp(
                checkoutRepository = checkoutRepository,
                ordersRepository = ordersRepository,
                cartRepository = cartRepository,
                userWithBelberoRepository = userWithBelberoRepository,
                paymentOptionsRepository = paymentOptionsRepository,
                eventsRepository = eventsRepository,
                debugSettingsStore = debugSettingsStore,
                configuration = configuration,
                externalServices = externalServices,
                ticketMediaRepository = ticketMediaRepository,
                personalisationRepository = personalisationRepository,
                paymentCallbackScheme = paymentCallbackScheme,
                router = router,
                regionRepository = regionRepository,
                belberoUserRepository = belberoUserRepository,
                magicTicketWebservice = magicTicketWebservice,
                belberoWebservices = belberoWebservices,
            )
        }

    }
}
