/*
 * Gathers every repository, navigator, client and setting the profile UI uses into one bundle and
 * keeps a single shared instance of it. The caller passes all the parts to initialize, which
 * builds the bundle and stores it in current; code then reads current to reach what it needs.
 * Because current is lateinit, any read before initialize has run throws
 * UninitializedPropertyAccessException, so initialize must come first. A second call swaps in a
 * new bundle, while anything that already took the old one keeps using it. Configuration is the
 * only member read live rather than fixed when the bundle is built.
 */
package com.meltero.ada.destinationprofileui.environment

import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilinekit.sync.ItemRepository
import cc.belbero.skilinekit.sync.Sync
import cc.belbero.skilinekit.sync.Throttling
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.authentication.CredentialsRepository
import com.meltero.ada.destinationapikit.repository.JourneyRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder
import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.CustomerInsightRepository
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepository
import com.meltero.ada.destinationgamificationapi.repository.GamificationApiRepository
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationprofileui.navigation.ProfileNavigator
import com.meltero.ada.destinationprofileui.navigation.BelberoNavigator
import com.meltero.ada.destinationprofileui.screens.belbero.AutomaticBelberoUserUpdater
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.net.URI

/**
 * Every property is a val, so a bundle never changes after it is built; changing one dependency
 * means building a new bundle through initialize. The private constructor keeps construction
 * inside this class, and the companion's initialize is the only caller shown. belberoNavigator and
 * automaticUserUpdater are nullable, so every reader has to handle their absence.
 * configurationStore is internal, so code outside this module cannot reach it. checkDeepLink is a
 * suspend function, so it can only be invoked from a coroutine, and its Route result is nullable
 * and must be checked before use.
 */
class DestinationProfileUiEnvironment private constructor(
        val contentRepositories: ContentRepositories,
        val syncingLikeRepository: SyncingLikeRepository,
        val router: Router,
        val phoneNumberUtil: PhoneNumberUtil,
        val userRepository: UserWithBelberoRepository,
        val belberoConnection: BelberoConnection,
        val paymentOptionsRepository: PaymentOptionsRepository,
        val profileNavigator: ProfileNavigator,
        val belberoNavigator: BelberoNavigator?,
        val credentialsRepository: CredentialsRepository,
        val destinationApiClient: DestinationApiClient,
        val belberoUserRepository: UserRepository,
        val paymentCallbackScheme: String,
        val jamesEventBus: JamesEventBus,
        val languageLocalStorage: LanguageLocalStorage,
        val debugSettingsStore: DebugSettingStore,
        val configurationHolder: ConfigurationHolder,
        internal val configurationStore: ConfigurationStore,
        val ordersRepository: OrdersRepository,
        val journeyRepository: JourneyRepository,
        val accommodationFilterQueryRepository: AccommodationFilterQueryRepository,
        val belberoAuthTokenRepository: AuthTokenRepository,
        val gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository,
        val checkDeepLink: suspend (URI) -> Route?,
        val ticketMediaRepository: TicketMediaRepository,
        val personalisationRepository: PersonalisationRepository,
        val externalServices: ExternalServices,
        val belberoSync: Sync,
        val belberoThrottling: Throttling,
        val belberoFeedRepository: FeedRepository,
        val belberoItemRepository: ItemRepository,
        val belberoCustomerInsightRepository: CustomerInsightRepository,
        val permissionManager: PermissionManager,
        val versionName: String,
        val automaticUserUpdater: AutomaticBelberoUserUpdater?,
        val gamificationApiRepository: GamificationApiRepository
) {

    // A lambda rather than a stored value: each call reads configurationHolder.configuration at
    // that moment. If the holder's configuration changes between two calls, the second call
    // returns the new one, whereas a plain val would keep whatever was present when the bundle was
    // built. Callers therefore should call configuration() when they need the value instead of
    // caching the result, or they lose that behaviour.
    val configuration: () -> Configurations.Configuration = { configurationHolder.configuration }

    // The companion owns the single shared bundle and holds the only code shown that creates one.
    companion object {
        /**
         * lateinit with no initial value: reading it before initialize throws
         * UninitializedPropertyAccessException, and there is no null to test for first. Every read
         * of current depends on initialize having run earlier in the process. As a public var it
         * can also be assigned directly, bypassing initialize entirely.
         */
        lateinit var current: DestinationProfileUiEnvironment

        /**
         * automaticUserUpdater is the only parameter with a default, but it is not last. A caller
         * that wants the null default must pass gamificationApiRepository by name.
         * belberoNavigator is nullable yet has no default, so it must always be given, even as
         * null.
         */
        @Suppress("LongParameterList")
        internal fun initialize(
                contentRepositories: ContentRepositories,
                syncingLikeRepository: SyncingLikeRepository,
                router: Router,
                phoneNumberUtil: PhoneNumberUtil,
                userRepository: UserWithBelberoRepository,
                belberoConnection: BelberoConnection,
                paymentOptionsRepository: PaymentOptionsRepository,
                profileNavigator: ProfileNavigator,
                belberoNavigator: BelberoNavigator?,
                credentialsRepository: CredentialsRepository,
                destinationApiClient: DestinationApiClient,
                belberoUserRepository: UserRepository,
                paymentCallbackScheme: String,
                jamesEventBus: JamesEventBus,
                languageLocalStorage: LanguageLocalStorage,
                debugSettingsStore: DebugSettingStore,
                configurationHolder: ConfigurationHolder,
                configurationStore: ConfigurationStore,
                ordersRepository: OrdersRepository,
                journeyRepository: JourneyRepository,
                accommodationFilterQueryRepository: AccommodationFilterQueryRepository,
                belberoAuthTokenRepository: AuthTokenRepository,
                gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository,
                checkDeepLink: suspend (URI) -> Route?,
                ticketMediaRepository: TicketMediaRepository,
                personalisationRepository: PersonalisationRepository,
                externalServices: ExternalServices,
                belberoSync: Sync,
                belberoThrottling: Throttling,
                belberoFeedRepository: FeedRepository,
                belberoItemRepository: ItemRepository,
                belberoCustomerInsightRepository: CustomerInsightRepository,
                permissionManager: PermissionManager,
                versionName: String,
                automaticUserUpdater: AutomaticBelberoUserUpdater? = null,
                gamificationApiRepository: GamificationApiRepository) {
            // Every argument is passed by name, so this call does not have to follow the
            // constructor's order without harm; debugSettingsStore, for one, comes later here than
            // in the constructor. Adding a constructor parameter with no default makes this call
            // fail to compile until it is supplied. The assignment replaces any earlier bundle
            // outright, with nothing closed or released, so the last initialize call wins. When
            // the caller omits automaticUserUpdater, its null default is stored as is.
            current = DestinationProfileUiEnvironment(
                    contentRepositories = contentRepositories,
                    syncingLikeRepository = syncingLikeRepository,
                    router = router,
                    phoneNumberUtil = phoneNumberUtil,
                    userRepository = userRepository,
                    belberoConnection = belberoConnection,
                    paymentOptionsRepository = paymentOptionsRepository,
                    profileNavigator = profileNavigator,
                    belberoNavigator = belberoNavigator,
                    credentialsRepository = credentialsRepository,
                    destinationApiClient = destinationApiClient,
                    belberoUserRepository = belberoUserRepository,
                    paymentCallbackScheme = paymentCallbackScheme,
                    jamesEventBus = jamesEventBus,
                    languageLocalStorage = languageLocalStorage,
                    configurationHolder = configurationHolder,
                    configurationStore = configurationStore,
                    ordersRepository = ordersRepository,
                    journeyRepository = journeyRepository,
                    accommodationFilterQueryRepository = accommodationFilterQueryRepository,
                    belberoAuthTokenRepository = belberoAuthTokenRepository,
                    debugSettingsStore = debugSettingsStore,
                    gamificationNotCollectedEntityRepository = gamificationNotCollectedEntityRepository,
                    checkDeepLink = checkDeepLink,
                    ticketMediaRepository = ticketMediaRepository,
                    personalisationRepository = personalisationRepository,
                    externalServices = externalServices,
                    belberoSync = belberoSync,
                    belberoThrottling = belberoThrottling,
                    belberoFeedRepository = belberoFeedRepository,
                    belberoItemRepository = belberoItemRepository,
                    belberoCustomerInsightRepository = belberoCustomerInsightRepository,
                    permissionManager = permissionManager,
                    versionName = versionName,
                    automaticUserUpdater = automaticUserUpdater,
                    gamificationApiRepository = gamificationApiRepository)
        }
    }
}
