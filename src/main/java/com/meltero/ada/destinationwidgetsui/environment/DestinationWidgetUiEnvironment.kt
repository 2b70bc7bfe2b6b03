/*
 * Holds one shared set of repositories, API clients, routing and UI settings that widget screens
 * read from a single static point instead of receiving them one by one. Startup code calls
 * initialize with every dependency, which builds an instance through the private constructor and
 * stores it in current, and all later reads go through that property. Every field is read-only, so
 * changing any dependency means calling initialize again with the full set. Its only behaviour of
 * its own is deep-link checking, which turns a URI into a Route or null.
 */
package com.meltero.ada.destinationwidgetsui.environment

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.repository.RecommendationsRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.Sync
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderApiClient
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import com.meltero.ada.destinationwidgetsui.WidgetNavigator
import com.meltero.ada.destinationwidgetsui.content.TicketViewItemRenderer
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationFilterQueryRepository
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import com.meltero.ada.destinationwidgetsui.widget.productlist.FilterMenuItemWrapper

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.net.URI

/**
 * The private constructor leaves the companion's initialize as the only way to build an instance,
 * so current is the only instance other code can reach through this class. ticketEmbeddableFactory
 * is kept as a function rather than an instance, so a consumer gets a TicketEmbeddable by invoking
 * it. currency and supportEmail are plain strings passed through without any checks.
 */
class DestinationWidgetUiEnvironment private constructor(
    val storyFilterRepository: StoryFilterRepository,
    val contentRepositories: ContentRepositories,
    val cachedFilterMenuRepository: CachedFilterMenuRepository,
    val router: Router,
    val contentfulSync: Sync,
    val syncObserver: SyncObserver,
    val filterMenuItemWrapper: FilterMenuItemWrapper,
    val destinationApiClient: DestinationApiClient,
    val phoneNumberUtil: PhoneNumberUtil,
    val userRepository: UserWithBelberoRepository,
    val formBuilderApiClient: FormBuilderApiClient,
    val syncingLikeRepository: SyncingLikeRepository,
    val recommendationsRepository: RecommendationsRepository,
    val currency: String,
    val supportEmail: String,
    val ticketRenderer: TicketViewItemRenderer,
    val configuration: Configurations.Configuration,
    val destinationShopApiClients: ShopApiClients,
    val accommodationFilterQueryRepository: AccommodationFilterQueryRepository,
    val permissionManager: PermissionManager,
    val widgetNavigator: WidgetNavigator,
    val dataStoreSettings: SettingsDataStore,
    val eventBus: JamesEventBus,
    val ticketEmbeddableFactory: () -> TicketEmbeddable,
    val mapContentRepository: MapContentRepository,
) {
    /**
     * current is a public var, so any code can reassign it, and readers always see whichever
     * instance was assigned last.
     */
    companion object {
        /*
        Throws if accessed before initialize was called.
        */
        lateinit var current: DestinationWidgetUiEnvironment

        /**
         * Must run before the first read of current. Each argument maps one-to-one onto the
         * constructor parameter of the same name, with no validation or defaults.
         */
        fun initialize(
            storyFilterRepository: StoryFilterRepository,
            contentRepositories: ContentRepositories,
            cachedFilterMenuRepository: CachedFilterMenuRepository,
            router: Router,
            contentfulSync: Sync,
            syncObserver: SyncObserver,
            filterMenuItemWrapper: FilterMenuItemWrapper,
            destinationApiClient: DestinationApiClient,
            phoneNumberUtil: PhoneNumberUtil,
            userRepository: UserWithBelberoRepository,
            formBuilderApiClient: FormBuilderApiClient,
            syncingLikeRepository: SyncingLikeRepository,
            recommendationsRepository: RecommendationsRepository,
            currency: String,
            supportEmail: String,
            ticketRenderer: TicketViewItemRenderer,
            configuration: Configurations.Configuration,
            destinationShopApiClients: ShopApiClients,
            accommodationFilterQueryRepository: AccommodationFilterQueryRepository,
            permissionManager: PermissionManager,
            widgetNavigator: WidgetNavigator,
            dataStoreSettings: SettingsDataStore,
            eventBus: JamesEventBus,
            ticketEmbeddableFactory: () -> TicketEmbeddable,
            mapContentRepository: MapContentRepository,
        ) {
            // The assignment is unconditional, so a second call replaces the earlier environment.
            // Objects that already captured the old instance keep using it, while later reads of
            // current get the new one.
            current = DestinationWidgetUiEnvironment(
                storyFilterRepository = storyFilterRepository,
                contentRepositories = contentRepositories,
                cachedFilterMenuRepository = cachedFilterMenuRepository,
                router = router,
                contentfulSync = contentfulSync,
                syncObserver = syncObserver,
                filterMenuItemWrapper = filterMenuItemWrapper,
                destinationApiClient = destinationApiClient,
                phoneNumberUtil = phoneNumberUtil,
                userRepository = userRepository,
                formBuilderApiClient = formBuilderApiClient,
                syncingLikeRepository = syncingLikeRepository,
                recommendationsRepository = recommendationsRepository,
                currency = currency,
                supportEmail = supportEmail,
                ticketRenderer = ticketRenderer,
                configuration = configuration,
                destinationShopApiClients = destinationShopApiClients,
                accommodationFilterQueryRepository = accommodationFilterQueryRepository,
                permissionManager = permissionManager,
                widgetNavigator = widgetNavigator,
                dataStoreSettings = dataStoreSettings,
                eventBus = eventBus,
                ticketEmbeddableFactory = ticketEmbeddableFactory,
                mapContentRepository = mapContentRepository,
            )
        }
    }

    /**
     * Returns the Route that DeepLink builds from the URI, or null when building the link or its
     * route throws IllegalArgumentException. Any other exception type is not caught and reaches
     * the caller. Because the function is declared suspend, it can only be called from a coroutine
     * or another suspend function.
     */
    suspend fun checkDeepLink(uri: URI): Route? = try {
        DeepLink.instance(uri).route
    } catch (exception: IllegalArgumentException) {
        // Null means the URI was not accepted as a deep link, so callers should handle it as a
        // no-route case rather than an error.
        null
    }
}
