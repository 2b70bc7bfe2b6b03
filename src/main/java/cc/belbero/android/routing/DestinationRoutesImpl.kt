/*
 * Maps each navigation request of the DestinationRoutes interface to a Route value for this app.
 * Most methods just wrap their arguments in a feature module's route type. Requests the app does
 * not serve resolve to EmptyRoute, and four of the liked-items requests resolve to
 * IllegalAccessRoute. The nested objects at the end supply pendingIntent behaviour for these
 * shared routes: Adventures delegates to the routing library's generic helper, EmptyRoute and
 * Login build activity PendingIntents directly, and IllegalAccessRoute throws. Nothing here holds
 * state, so calls may happen in any order.
 */
package cc.belbero.android.routing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import cc.belbero.android.screens.addticket.AddTicketRoute
import cc.belbero.android.screens.login.LoginActivity

import com.meltero.ada.destinationcheckout.CheckoutRoute
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationgamification.v1.routes.GamificationAdventuresRoute
import com.meltero.ada.destinationgamification.v1.routes.GamificationAwardRoute
import com.meltero.ada.destinationgamification.v1.routes.GamificationAwardsRoute
import com.meltero.ada.destinationgamification.v2.routes.GamificationActionRoute
import com.meltero.ada.destinationgamification.v2.routes.SingleAdventureRoute
import com.meltero.ada.destinationmap.MapRoute
import com.meltero.ada.destinationprofileui.InterestSavedRoute
import com.meltero.ada.destinationprofileui.SystemSettingsRoute
import com.meltero.ada.destinationprofileui.screens.savedlist.LikedServiceProvidersRoute
import com.meltero.ada.destinationrouting.BarCodeType
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.createPendingIntentForRoutesWithoutSpecificActivities
import com.meltero.ada.destinationrouting.InvalidDeepLinkRoute
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.WarningInfo
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationrouting.route.EmailRoute
import com.meltero.ada.destinationrouting.route.TargetRoute
import com.meltero.ada.destinationrouting.route.TelephoneRoute
import com.meltero.ada.destinationrouting.route.VideoRoute
import com.meltero.ada.destinationrouting.route.WebExternalRoute
import com.meltero.ada.destinationscreens.html.HtmlScreenRoute
import com.meltero.ada.destinationscreens.imageViewer.ImagesByUriRoute
import com.meltero.ada.destinationscreens.product.ProductRoute
import com.meltero.ada.destinationscreens.route.ExplainerRoute
import com.meltero.ada.destinationscreens.route.GridDetailRoute
import com.meltero.ada.destinationscreens.route.ImagesByListRoute
import com.meltero.ada.destinationscreens.route.InterestsSelectionRoute
import com.meltero.ada.destinationscreens.route.StoryRoute
import com.meltero.ada.destinationscreens.route.WebViewRoute
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderRoute
import com.meltero.ada.destinationscreens.tour.TourRoute
import com.meltero.ada.destinationscreens.weather.WeatherDetailRoute
import com.meltero.ada.destinationscreens.weather.WeatherRoute
import com.meltero.ada.destinationscreens.webcam.WebcamRoute
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationstaticcontentpage.PagesRoute
import com.meltero.ada.destinationticketui.TicketsRoute
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwalletui.BarcodeRoute
import com.meltero.ada.destinationwalletui.Wallet
import com.meltero.ada.destinationwalletui.WalletDetailRoute
import com.meltero.ada.destinationwalletui.WebShopAccommodationRoute

import java.net.URI
import java.util.UUID

import kotlin.NotImplementedError

/**
 * A Kotlin object, so one shared instance serves all callers; every method either constructs a new
 * route from its arguments or returns one of the shared object routes, and none returns null.
 */
object DestinationRoutesImpl : DestinationRoutes {

    override fun systemSettings(): SystemSettingsRoute {
        return SystemSettingsRoute
    }

    override fun product(productRouteModel: ProductRouteModel, eventInfo: EventInformation?): ProductRoute {
        return ProductRoute(productRouteModel, eventInfo)
    }

    override fun tickets(uri: URI, contentIdentifier: ContentIdentifier?, title: String?): TicketsRoute {
        return TicketsRoute(uri, contentIdentifier, title)
    }

    /**
     * Like every method here that returns EmptyRoute, any arguments are ignored, and the caller
     * gets a route whose pending intent carries an Intent with no component or action.
     */
    override fun connections(): EmptyRoute {
        return EmptyRoute
    }

    override fun story(contentIdentifier: ContentIdentifier?): StoryRoute {
        return StoryRoute(contentIdentifier)
    }

    override fun gridDetail(gridId: String): Route {
        return GridDetailRoute(gridId)
    }

    override fun journey(): EmptyRoute {
        return EmptyRoute
    }

    override fun discover(): EmptyRoute {
        return EmptyRoute
    }

    override fun wallet(walletFilter: WalletFilter?): Wallet {
        return Wallet(walletFilter)
    }

    /**
     * Returns the nested Adventures route, which names the version 2 gamification navigation graph
     * and the Adventures title resource.
     */
    override fun myMoments(): Adventures {
        return Adventures
    }

    override fun shop(): Route {
        return EmptyRoute
    }

    override fun weather(weatherGroupId: String, selectedWeatherId: String?): Route {
        return WeatherRoute(weatherGroupId, selectedWeatherId)
    }

    override fun weatherDetail(weatherGroupId: String, selectedWeatherId: String?): Route {
        return WeatherDetailRoute(weatherGroupId, selectedWeatherId)
    }

    override fun webcam(webcamGroupId: String, selectedWebcamId: String?): WebcamRoute {
        return WebcamRoute(webcamGroupId, selectedWebcamId)
    }

    override fun imagesByList(images: List<String>, index: Int): ImagesByListRoute {
        return ImagesByListRoute(images, index)
    }

    override fun imagesByUri(uri: URI): ImagesByUriRoute {
        return ImagesByUriRoute(uri)
    }

    override fun video(uri: URI): VideoRoute {
        return VideoRoute(uri)
    }

    override fun webExternal(uri: URI): WebExternalRoute {
        return WebExternalRoute(uri)
    }

    override fun telephone(number: String): TelephoneRoute {
        return TelephoneRoute(number)
    }

    override fun email(email: String): EmailRoute {
        return EmailRoute(email)
    }

    override fun target(validUrl: String): TargetRoute {
        return TargetRoute(validUrl)
    }

    override fun pages(contentIdentifier: ContentIdentifier): PagesRoute {
        return PagesRoute(contentIdentifier)
    }

    override fun slopeStatus(regionGroupId: String, selectedRegionId: String?): EmptyRoute {
        return EmptyRoute
    }

    override fun map(mapIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID?): MapRoute {
        return MapRoute(mapIdentifier, filterCacheId)
    }

    override fun transportationGroup(genericGroupId: String): EmptyRoute {
        return EmptyRoute
    }

    override fun checkout(
        productId: String?,
        orderId: String?
    ): CheckoutRoute {
        return CheckoutRoute(productId, orderId)
    }

    override fun lockerPermissions(orderId: String, orderItemId: String): Route {
        return EmptyRoute
    }

    override fun walletDetail(
        orderId: String,
        orderItemId: String,
        ticketDetails: String?,
        ticketName: String?,
        isOrderCompleted: Boolean
    ): WalletDetailRoute {
        return WalletDetailRoute(orderId, orderItemId, ticketDetails, ticketName, isOrderCompleted)
    }

    override fun webShopAccommodation(catId: Int): WebShopAccommodationRoute {
        return WebShopAccommodationRoute(catId)
    }

    override fun serviceProvider(productIdentifier: String): ServiceProviderRoute {
        return ServiceProviderRoute(productIdentifier)
    }

    /**
     * The three guest card requests accept a UserRepository but never use it, so no user lookup
     * happens on this path.
     */
    override fun addGuestCard(userRepository: UserRepository, number: String?): EmptyRoute {
        return EmptyRoute
    }

    override fun guestcardById(
        userRepository: UserRepository,
        guestcardId: Int,
        title: String?
    ): EmptyRoute {
        return EmptyRoute
    }

    override fun guestcardForTraveller(
        userRepository: UserRepository,
        identifier: String
    ): EmptyRoute {
        return EmptyRoute
    }

    override fun barcode(barcode: Barcode): BarcodeRoute {
        return BarcodeRoute(barcode)
    }

    override fun intermap(uri: URI, title: String?): EmptyRoute {
        return EmptyRoute
    }

    override fun interestsSelection(): InterestsSelectionRoute {
        return InterestsSelectionRoute
    }

    override fun interestSaved(): InterestSavedRoute {
        return InterestSavedRoute
    }

    override fun sos(): EmptyRoute {
        return EmptyRoute
    }

    override fun addTicket(
        addTicketPreselectedDataList: Collection<AddTicketPreselectedData>?
    ): AddTicketRoute {
        // orEmpty turns a null collection into an empty list, so AddTicketRoute always receives a
        // non-null value; passing null and passing an empty list both give it an empty collection.
        return AddTicketRoute(addTicketPreselectedDataList.orEmpty())
    }

    /**
     * All five arguments, including the map identifier and the filter cache id, are dropped, and
     * the product list request ends in EmptyRoute.
     */
    override fun productList(
        productListId: String,
        mapIdentifier: ContentIdentifier.MapIdentifier,
        mapMenuItemId: String,
        skipInitialItemCount: Int,
        filterCacheId: UUID
    ): EmptyRoute {
        return EmptyRoute
    }

    /**
     * isTourFeatureEnabled is passed through unchanged, so whether the flag affects the tour
     * screen is decided inside TourRoute, not here.
     */
    override fun tour(tourId: String, isTourFeatureEnabled: Boolean): Route {
        return TourRoute(tourId, isTourFeatureEnabled)
    }

    override fun explainer(
        uniqueId: String,
        featureExplainer: Configurations.Configuration.Features.Explainer?,
        displayBackground: Boolean
    ): ExplainerRoute {
        return ExplainerRoute(uniqueId, featureExplainer, displayBackground)
    }

    /**
     * Returns IllegalAccessRoute, so the route can be handed around, but calling pendingIntent on
     * it throws NotImplementedError; likedEvents, likedTours and likedAdventures behave the same
     * way.
     */
    override fun likedProducts(userRepository: UserRepository): IllegalAccessRoute {
        return IllegalAccessRoute
    }

    /**
     * The only liked-items request that yields a screen route; the UserRepository is forwarded to
     * the route instead of being dropped.
     */
    override fun likedServiceProviders(userRepository: UserRepository): Route {
        return LikedServiceProvidersRoute(userRepository)
    }

    override fun likedEvents(userRepository: UserRepository): IllegalAccessRoute {
        return IllegalAccessRoute
    }

    override fun likedTours(userRepository: UserRepository): IllegalAccessRoute {
        return IllegalAccessRoute
    }

    override fun likedAdventures(userRepository: UserRepository): IllegalAccessRoute {
        return IllegalAccessRoute
    }

    /**
     * Returns the nested Login object, whose pending intent opens LoginActivity.
     */
    override fun login(): Login {
        return Login
    }

    /**
     * Both login-with-success-action variants discard the given Intent, so no follow-up action is
     * attached and the result is EmptyRoute.
     */
    override fun adaLoginWithSuccessAction(intent: Intent): Route {
        return EmptyRoute
    }

    override fun belberoLoginWithSuccessAction(intent: Intent?): Route {
        return EmptyRoute
    }

    /**
     * The rejected link string is kept in the route unchanged.
     */
    override fun invalidDeepLink(link: String): InvalidDeepLinkRoute {
        return InvalidDeepLinkRoute(link)
    }

    override fun illegalAccessRoute(): IllegalAccessRoute {
        return IllegalAccessRoute
    }

    override fun account(): EmptyRoute {
        return EmptyRoute
    }

    override fun code(code: String, barCodeType: BarCodeType): EmptyRoute {
        return EmptyRoute
    }

    override fun debugMenu(): EmptyRoute {
        return EmptyRoute
    }

    override fun gallery(id: String, position: Int?): EmptyRoute {
        return EmptyRoute
    }

    override fun warning(warning: WarningInfo): EmptyRoute {
        return EmptyRoute
    }

    override fun gamificationActivity(activityId: String, qrUrl: String?): Route {
        return EmptyRoute
    }

    override fun gamificationAdventures(): Route {
        return GamificationAdventuresRoute
    }

    /**
     * Only version 2 has a single-adventure screen here: gamificationAdventure("a1", true) gives
     * SingleAdventureRoute("a1"), while gamificationAdventure("a1", false) gives EmptyRoute and
     * the id is lost.
     */
    override fun gamificationAdventure(adventureId: String, isGamificationV2: Boolean): Route {
        return if (isGamificationV2)
            SingleAdventureRoute(adventureId)
        else
            EmptyRoute
    }

    override fun gamificationAwards(): Route {
        return GamificationAwardsRoute
    }

    override fun gamificationAward(awardId: String): Route {
        return GamificationAwardRoute(awardId)
    }

    override fun gamificationV2Action(
        adventureId: String,
        levelId: String,
        actionId: String,
        justCollected: Boolean,
    ): Route {
        // Named arguments keep the three string ids in their right slots, since they share one
        // type and a positional mix-up would still compile.
        return GamificationActionRoute(
            adventureId = adventureId,
            levelId = levelId,
            actionId = actionId,
            justCollected = justCollected,
        )
    }

    override fun appRating(appRatingData: Configurations.Configuration.AppRating): Route {
        return EmptyRoute
    }

    /**
     * MainScreenRoute is declared in its own file; its pending intent restarts StartupActivity
     * with clear-top.
     */
    override fun mainScreen(): Route {
        return MainScreenRoute
    }

    override fun htmlScreen(title: String, content: String): Route {
        return HtmlScreenRoute(title, content)
    }

    override fun webViewScreen(uri: String): Route {
        return WebViewRoute(uri)
    }

    /**
     * Route for the adventures overview that, unlike the other nested routes, overrides navGraphId
     * and titleRes alongside pendingIntent.
     */
    object Adventures : Route {
        override fun pendingIntent(context: Context): PendingIntent {
            // Passes this object itself to the shared routing helper, together with null as the
            // third argument.
            return createPendingIntentForRoutesWithoutSpecificActivities(context, this, null)
        }

        // Navigation graph resource of the adventures screen
        override val navGraphId: Int? get() {
            return com.meltero.ada.destinationgamification.R.navigation.navigation_gamification_version_2
        }

        // String resource used as the screen title
        override val titleRes: Int? get() {
            return com.meltero.ada.destinationresources.R.string.Adventures
        }
    }

    /**
     * Shared route for requests that lead to no screen; many methods above return this same
     * instance.
     */
    object EmptyRoute : Route {
        override fun pendingIntent(context: Context): PendingIntent {
            // Uses request code 0 and an Intent with no component or action. FLAG_IMMUTABLE is
            // required for apps targeting Android 12 or later. FLAG_UPDATE_CURRENT makes a repeat
            // call reuse the existing PendingIntent for an equal Intent rather than create
            // another. Login and MainScreenRoute also use request code 0, yet their PendingIntents
            // stay separate because their Intents name different components.
            return PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    object IllegalAccessRoute : Route {
        override fun pendingIntent(context: Context): PendingIntent {
            // Throws NotImplementedError for every context, so any caller that turns this route
            // into a PendingIntent has to catch it or avoid the call.
            throw NotImplementedError()
        }
    }

    object Login : Route {
        override fun pendingIntent(context: Context): PendingIntent {
            // Uses the same request code 0 and flags as EmptyRoute, but the Intent names
            // LoginActivity, so it opens the login screen.
            return PendingIntent.getActivity(context, 0, Intent(context, LoginActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
