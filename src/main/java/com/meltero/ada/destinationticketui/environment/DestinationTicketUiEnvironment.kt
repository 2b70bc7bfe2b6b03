/*
 * Holds the ticket UI's shared dependencies in a single stored instance. Callers build it through
 * the companion's initialize, which passes its arguments to the private constructor and stores the
 * result in current. Screens then read repositories, clients and settings from that instance. Some
 * repositories are handed in from outside, while the simple-product, catalog, depot, parking,
 * lunch-gate and picker objects are built lazily on first read from the stored shop API clients or
 * configuration. Feature flags in the configuration decide whether NFC access and QR scanning are
 * offered.
 */
package com.meltero.ada.destinationticketui.environment

import android.content.Context
import android.content.res.Resources
import android.nfc.NfcAdapter

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationlunchgateapi.LunchGateApiClient
import com.meltero.ada.destinationlunchgateapi.LunchGateConfiguration
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.catalog.CatalogRepository
import com.meltero.ada.destinationshopkit.catalog.InMemoryCatalogRepository
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.depot.InMemoryDepotRepository
import com.meltero.ada.destinationshopkit.guestcard.GuestcardRepository
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.parking.ParkingRepository
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.GuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.simpleProduct.InMemorySimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.GuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationticketui.TicketFilterRepository
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.order.ProductDetailsFactory
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepository
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionForRegionRepository
import com.meltero.ada.destinationticketui.order.skipass.SkipassRegionItemRepository
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVbahnPickerRepository
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser

import java.util.Currency

/**
 * The constructor is private, so instances come from initialize. lunchGateConfiguration is a plain
 * parameter rather than a property and is used only inside the lazy lunchGateApiClient initializer
 * that captures it.
 */
class DestinationTicketUiEnvironment private constructor(
    val navigator: TicketNavigator,
    val excludedMedias: () -> List<String>,
    val userRepository: UserRepository,
    val productDetailsFactory: ProductDetailsFactory,
    val acquisitionInformationRepository: AcquisitionInformationRepository,
    val skipassRegionForRegionRepository: SkipassRegionForRegionRepository,
    val skipassRegionItemRepository: SkipassRegionItemRepository,
    val ticketFilterRepository: TicketFilterRepository,
    val destinationShopApiClients: ShopApiClients,
    val externalServices: ExternalServices,
    val personalisationRepository: PersonalisationRepository,
    val transportRepository: TransportRepository,
    val skipassRepository: SkipassRepository,
    val checkoutRepository: CheckoutRepository,
    internal val guestcardRepository: GuestcardRepository,
    val guestcardSkipassRepository: GuestcardSkipassRepository,
    val guestcardSimpleProductRepository: GuestcardSimpleProductRepository,
    val guestcardTransportRepository: TransportRepository,
    val localEventsRepository: LocalEventsRepository,
    val ordersRepository: OrdersRepository,
    val ticketMediaRepository: TicketMediaRepository,
    val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    val contentViewItemParser: ContentViewItemParser,
    val currency: Currency,
    lunchGateConfiguration: LunchGateConfiguration,
    val configuration: Configurations.Configuration,
    val phoneValidator: (String?) -> Boolean,
    val resources: Resources
) {
    companion object {
        /**
         * Because current is lateinit, reading it before initialize has run throws
         * UninitializedPropertyAccessException. Each initialize call replaces it, so lazily built
         * repositories from an earlier instance are not carried over.
         */
        lateinit var current: DestinationTicketUiEnvironment

        /**
         * Arguments arrive in a different order than the constructor's: resources comes before
         * ticketAcquisitionInformationRepository, and phoneValidator comes last.
         * skipassAcquisitionInformationRepository becomes the acquisitionInformationRepository
         * property. The call below maps arguments by position, so reordering either list must keep
         * the two in step.
         */
        internal fun initialize(
            navigator: TicketNavigator,
            excludedMedias: () -> List<String>,
            userRepository: UserRepository,
            productDetailsFactory: ProductDetailsFactory,
            skipassAcquisitionInformationRepository: AcquisitionInformationRepository,
            skipassRegionForRegionRepository: SkipassRegionForRegionRepository,
            skipassRegionItemRepository: SkipassRegionItemRepository,
            ticketFilterRepository: TicketFilterRepository,
            shopApiClients: ShopApiClients,
            externalServices: ExternalServices,
            personalisationRepository: PersonalisationRepository,
            transportRepository: TransportRepository,
            skipassRepository: SkipassRepository,
            checkoutRepository: CheckoutRepository,
            guestcardRepository: GuestcardRepository,
            guestcardSkipassRepository: GuestcardSkipassRepository,
            guestcardSimpleProductRepository: GuestcardSimpleProductRepository,
            guestcardTransportRepository: TransportRepository,
            localEventsRepository: LocalEventsRepository,
            ordersRepository: OrdersRepository,
            ticketMediaRepository: TicketMediaRepository,
            currency: Currency,
            lunchGateConfiguration: LunchGateConfiguration,
            configuration: Configurations.Configuration,
            resources: Resources,
            ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
            contentViewItemParser: ContentViewItemParser,
            phoneValidator: (String?) -> Boolean
        ) {
            // transportRepository and guestcardTransportRepository share the type
            // TransportRepository, so swapping their positions here would still compile but wire
            // the wrong repository; the order must match the constructor exactly.
            current = DestinationTicketUiEnvironment(
                navigator,
                excludedMedias,
                userRepository,
                productDetailsFactory,
                skipassAcquisitionInformationRepository,
                skipassRegionForRegionRepository,
                skipassRegionItemRepository,
                ticketFilterRepository,
                shopApiClients,
                externalServices,
                personalisationRepository,
                transportRepository,
                skipassRepository,
                checkoutRepository,
                guestcardRepository,
                guestcardSkipassRepository,
                guestcardSimpleProductRepository,
                guestcardTransportRepository,
                localEventsRepository,
                ordersRepository,
                ticketMediaRepository,
                ticketAcquisitionInformationRepository,
                contentViewItemParser,
                currency,
                lunchGateConfiguration,
                configuration,
                phoneValidator,
                resources
            )
        }
    }

    // Returns null when the nfc feature flag is off or no context is given. Otherwise it asks
    // Android for the default adapter, which is also null on devices without NFC hardware, so
    // callers must handle null in all three cases.
    fun getNfcAdapterIfEnabled(context: Context?): NfcAdapter? {
        return if (configuration.features.nfc && context != null) {
            NfcAdapter.getDefaultAdapter(context.applicationContext)
        } else {
            null
        }
    }

    // Built from the simple-product API client on first read and then kept for the life of this
    // environment; by lazy synchronizes the first build, so concurrent first reads share one
    // instance.
    val simpleProductRepository: InMemorySimpleProductRepository by lazy {
        InMemorySimpleProductRepository(destinationShopApiClients.simpleProductApiClient)
    }

    // Built as the in-memory implementation but exposed only as the CatalogRepository type, and
    // created once on first read.
    val catalogRepository: CatalogRepository by lazy {
        InMemoryCatalogRepository(destinationShopApiClients.catalogApiClient)
    }

    // Typed as the concrete InMemoryDepotRepository, unlike the catalog, so callers receive the
    // implementation type.
    val depotRepository: InMemoryDepotRepository by lazy {
        InMemoryDepotRepository(destinationShopApiClients.depotApiClient)
    }

    // destinationShopApiClients is read when this is first accessed, not at construction.
    val parkingRepository: ParkingRepository by lazy {
        ParkingRepository(destinationShopApiClients.parkingApiClient)
    }

    // A getter rather than a stored value, so it reflects the configuration's ticketMediaScanQR
    // flag each time it is read.
    val qrScanSupported: Boolean
        get() = configuration.features.ticketMediaScanQR

    // Creates the client from the captured constructor parameter at most once per environment.
    val lunchGateApiClient: LunchGateApiClient by lazy {
        LunchGateApiClient(lunchGateConfiguration)
    }

    // Takes no dependencies yet is still created lazily and kept per environment, so every reader
    // shares one picker repository.
    val vbahnPickerRepository: TransportVbahnPickerRepository by lazy {
        TransportVbahnPickerRepository()
    }
}
