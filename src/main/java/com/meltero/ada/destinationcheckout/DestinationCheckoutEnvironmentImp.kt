/*
 * A plain holder that keeps each checkout dependency passed to its constructor and exposes it
 * unchanged through the interface's properties. It has no logic of its own.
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

/**
 * Internal, so code outside this module cannot construct it and gets an instance only through
 * DestinationCheckoutEnvironment.initialize and current. Every property is a val fixed at
 * construction. configuration is kept as a function and is evaluated only when a caller invokes
 * it.
 */
internal class DestinationCheckoutEnvironmentImp(
    override val checkoutRepository: CheckoutRepository,
    override val ordersRepository: OrdersRepository,
    override val cartRepository: CartRepository,
    override val userWithBelberoRepository: UserWithBelberoRepository,
    override val paymentOptionsRepository: PaymentOptionsRepository,
    override val eventsRepository: EventsRepository,
    override val debugSettingsStore: DebugSettingStore,
    override val configuration: () -> Configurations.Configuration,
    override val externalServices: ExternalServices,
    override val ticketMediaRepository: TicketMediaRepository,
    override val personalisationRepository: PersonalisationRepository,
    override val paymentCallbackScheme: String,
    override val router: Router,
    override val regionRepository: RegionRepository,
    override val belberoUserRepository: UserRepository,
    override val magicTicketWebservice: MagicTicketWebservice,
    override val belberoWebservices: UserWebService,
) : DestinationCheckoutEnvironment
