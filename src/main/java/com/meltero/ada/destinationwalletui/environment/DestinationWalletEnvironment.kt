/*
 * Holds in one process-wide object the router, repositories, web services, caches and helpers that
 * the wallet screens need. The constructor is private, so an instance comes only from initialize,
 * which builds one from its arguments and stores it in current. Screens then reach all shared
 * state through DestinationWalletEnvironment.current, and calling initialize again replaces that
 * object for every later reader.
 */
package com.meltero.ada.destinationwalletui.environment

import android.graphics.Bitmap
import android.util.LruCache
import androidx.activity.result.contract.ActivityResultContract
import cc.belbero.api.user.UserWebService
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.guestcard.GuestcardRepository
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsRepository
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.simpleProduct.GuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.skipass.GuestcardSkipassRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.transport.GuestcardTransportRepository
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowRepository

/**
 * Two different UserRepository types are held: userWithBelberoRepository from the destination user
 * package and belberoUserRepository from the skilinekit package, the latter written with its full
 * name because the import already binds UserRepository. bitmapsByCode is one LruCache shared by
 * every reader of current, so a bitmap stored by one screen can be served to another until it is
 * evicted once the cache passes its size limit.
 */
class DestinationWalletEnvironment private constructor(
    val router: Router,
    val ordersRepository: OrdersRepository,
    internal val guestcardRepository: GuestcardRepository,
    val bitmapsByCode: LruCache<String, Bitmap>,
    val destinationShopApiClients: ShopApiClients,
    val contentRepositories: ContentRepositories,
    val userWithBelberoRepository: UserRepository,
    val regionRepository: RegionRepository,
    val eventBus: JamesEventBus,
    val belberoNavigationProvider: BelberoNavigationProvider?,
    val ticketsProvider: TicketsProvider?,
    val configuration: Configurations.Configuration,
    val belberoUserRepository: cc.belbero.skilinekit.repository.UserRepository,
    val belberoWebservices: UserWebService,
    val magicTicketWebservice: MagicTicketWebservice,
    val barcodeScannerActivityResultContract: ActivityResultContract<Unit?, String?>,
    val guestcardSimpleProductRepository: GuestcardSimpleProductRepository,
    val guestcardSkipassRepository: GuestcardSkipassRepository,
    val guestcardTransportRepository: GuestcardTransportRepository,
    val localEventsRepository: LocalEventsRepository,
    val personalisationRepository: PersonalisationRepository,
    val skipassRepository: SkipassRepository,
    val mobileFlowRepository: MobileFlowRepository?,
    val gpsUtils: GpsUtils
) {

    companion object {
        /**
         * This is a public var, so code other than initialize can also assign it; readers get
         * whichever environment was stored last, and a read before the first assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var current: DestinationWalletEnvironment

        /**
         * Must run before any wallet screen reads current. mobileFlowRepository,
         * belberoNavigationProvider and ticketsProvider may be left null, so readers must handle
         * their absence.
         */
        internal fun initialize(
            router: Router,
            ordersRepository: OrdersRepository,
            guestcardRepository: GuestcardRepository,
            bitmapsByCode: LruCache<String, Bitmap>,
            destinationShopApiClients: ShopApiClients,
            contentRepositories: ContentRepositories,
            userWithBelberoRepository: UserRepository,
            regionRepository: RegionRepository,
            eventBus: JamesEventBus,
            configuration: Configurations.Configuration,
            belberoUserRepository: cc.belbero.skilinekit.repository.UserRepository,
            belberoWebservices: UserWebService,
            magicTicketWebservice: MagicTicketWebservice,
            barcodeScannerActivityResultContract: ActivityResultContract<Unit?, String?>,
            guestcardSimpleProductRepository: GuestcardSimpleProductRepository,
            guestcardSkipassRepository: GuestcardSkipassRepository,
            guestcardTransportRepository: GuestcardTransportRepository,
            localEventsRepository: LocalEventsRepository,
            personalisationRepository: PersonalisationRepository,
            skipassRepository: SkipassRepository,
            mobileFlowRepository: MobileFlowRepository? = null,
            belberoNavigationProvider: BelberoNavigationProvider? = null,
            ticketsProvider: TicketsProvider? = null,
            gpsUtils: GpsUtils
        ) {
            // Arguments go by position in the constructor's order, not initialize's:
            // belberoNavigationProvider and ticketsProvider sit right after eventBus, and
            // mobileFlowRepository sits just before gpsUtils, so reordering one list without the
            // other shifts values into the wrong slots, which the compiler catches only where the
            // types differ. Because gpsUtils follows the defaulted parameters, callers that omit
            // any of them must pass gpsUtils by name.
            current = DestinationWalletEnvironment(
                router,
                ordersRepository,
                guestcardRepository,
                bitmapsByCode,
                destinationShopApiClients,
                contentRepositories,
                userWithBelberoRepository,
                regionRepository,
                eventBus,
                belberoNavigationProvider,
                ticketsProvider,
                configuration,
                belberoUserRepository,
                belberoWebservices,
                magicTicketWebservice,
                barcodeScannerActivityResultContract,
                guestcardSimpleProductRepository,
                guestcardSkipassRepository,
                guestcardTransportRepository,
                localEventsRepository,
                personalisationRepository,
                skipassRepository,
                mobileFlowRepository,
                gpsUtils
            )
        }
    }

}
