/*
 * Gives the app one shared DestinationRoutes implementation that builds no routes itself. Each
 * override passes its arguments, unchanged and in the same order, to the DestinationRoutes
 * instance taken from Environment.current, and returns that instance's Route as is. The target is
 * read only once, when the object is first initialized, so every later call uses the environment
 * that was current at that moment. There is no other state and no argument checking, and calls can
 * come in any order. Each parameter accepts null exactly where the interface signature does.
 */
package cc.belbero.android.routing

import android.content.Intent

import cc.belbero.android.app.Environment

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.BarCodeType
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.WarningInfo
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationuser.repository.UserRepository

import java.net.URI
import java.util.UUID

/**
 * As a Kotlin object this is a single process-wide instance, and its initializer runs on first
 * access. Because of that, the delegate field holds the environment's routes as they were at that
 * first access, even if Environment.current later returns something else.
 */
object DestinationRoute : DestinationRoutes {

    // Every route is forwarded to the routes of the current environment.
    private val delegate = Environment.current.destinationRoutes

    override fun debugMenu(): Route =
        delegate.debugMenu()

    override fun webExternal(uri: URI): Route =
        delegate.webExternal(uri)

    /**
     * The index goes through without any check against the size of images, so a value out of range
     * is left for the delegate to handle.
     */
    override fun imagesByList(images: List<String>, index: Int): Route =
        delegate.imagesByList(images, index)

    override fun lockerPermissions(orderId: String, orderItemId: String): Route =
        delegate.lockerPermissions(orderId, orderItemId)

    override fun invalidDeepLink(link: String): Route =
        delegate.invalidDeepLink(link)

    /**
     * Here filterCacheId is a non-null UUID, unlike in map, and skipInitialItemCount is forwarded
     * without clamping, so a negative or zero count reaches the delegate as is.
     */
    override fun productList(
        productListId: String,
        mapIdentifier: ContentIdentifier.MapIdentifier,
        mapMenuItemId: String,
        skipInitialItemCount: Int,
        filterCacheId: UUID
    ): Route =
        delegate.productList(productListId, mapIdentifier, mapMenuItemId, skipInitialItemCount, filterCacheId)

    override fun imagesByUri(uri: URI): Route =
        delegate.imagesByUri(uri)

    override fun interestSaved(): Route =
        delegate.interestSaved()

    override fun interestsSelection(): Route =
        delegate.interestsSelection()

    /**
     * A null qrUrl is forwarded as null, so callers without a QR link can still get a route.
     */
    override fun gamificationActivity(activityId: String, qrUrl: String?): Route =
        delegate.gamificationActivity(activityId, qrUrl)

    override fun gamificationV2Action(
        adventureId: String,
        levelId: String,
        actionId: String,
        justCollected: Boolean
    ): Route =
        delegate.gamificationV2Action(adventureId, levelId, actionId, justCollected)

    /**
     * A null position is passed on unchanged; any default position is left to the delegate.
     */
    override fun gallery(id: String, position: Int?): Route =
        delegate.gallery(id, position)

    override fun illegalAccessRoute(): Route =
        delegate.illegalAccessRoute()

    override fun serviceProvider(productIdentifier: String): Route =
        delegate.serviceProvider(productIdentifier)

    override fun email(email: String): Route =
        delegate.email(email)

    /**
     * The enabled flag comes from the caller, since this object reads no feature configuration of
     * its own.
     */
    override fun tour(tourId: String, isTourFeatureEnabled: Boolean): Route =
        delegate.tour(tourId, isTourFeatureEnabled)

    /**
     * Both contentIdentifier and title may be null, and each is forwarded independently of the
     * other.
     */
    override fun tickets(uri: URI, contentIdentifier: ContentIdentifier?, title: String?): Route =
        delegate.tickets(uri, contentIdentifier, title)

    override fun gridDetail(gridId: String): Route =
        delegate.gridDetail(gridId)

    override fun explainer(
        uniqueId: String,
        featureExplainer: Configurations.Configuration.Features.Explainer?,
        displayBackground: Boolean
    ): Route =
        delegate.explainer(uniqueId, featureExplainer, displayBackground)

    override fun gamificationAward(awardId: String): Route =
        delegate.gamificationAward(awardId)

    override fun gamificationAdventure(adventureId: String, isGamificationV2: Boolean): Route =
        delegate.gamificationAdventure(adventureId, isGamificationV2)

    override fun video(uri: URI): Route =
        delegate.video(uri)

    override fun appRating(appRatingData: Configurations.Configuration.AppRating): Route =
        delegate.appRating(appRatingData)

    override fun mainScreen(): Route =
        delegate.mainScreen()

    override fun connections(): Route =
        delegate.connections()

    /**
     * This object holds no UserRepository, so every guestcard, addGuestCard and liked-item route
     * needs the caller to supply one.
     */
    override fun guestcardById(userRepository: UserRepository, guestcardId: Int, title: String?): Route =
        delegate.guestcardById(userRepository, guestcardId, title)

    override fun transportationGroup(genericGroupId: String): Route =
        delegate.transportationGroup(genericGroupId)

    override fun story(contentIdentifier: ContentIdentifier?): Route =
        delegate.story(contentIdentifier)

    override fun myMoments(): Route =
        delegate.myMoments()

    /**
     * A null intent is forwarded as null, whereas adaLoginWithSuccessAction below will not accept
     * one.
     */
    override fun belberoLoginWithSuccessAction(intent: Intent?): Route =
        delegate.belberoLoginWithSuccessAction(intent)

    /**
     * Unlike productList, the filter cache id is optional here, so a map can be opened without a
     * cached filter.
     */
    override fun map(mapIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID?): Route =
        delegate.map(mapIdentifier, filterCacheId)

    override fun webcam(webcamGroupId: String, selectedWebcamId: String?): Route =
        delegate.webcam(webcamGroupId, selectedWebcamId)

    override fun guestcardForTraveller(userRepository: UserRepository, identifier: String): Route =
        delegate.guestcardForTraveller(userRepository, identifier)

    override fun slopeStatus(regionGroupId: String, selectedRegionId: String?): Route =
        delegate.slopeStatus(regionGroupId, selectedRegionId)

    override fun webShopAccommodation(catId: Int): Route =
        delegate.webShopAccommodation(catId)

    override fun account(): Route =
        delegate.account()

    override fun pages(contentIdentifier: ContentIdentifier): Route =
        delegate.pages(contentIdentifier)

    /**
     * Both ids are nullable, and nothing here requires at least one of them to be set;
     * checkout(null, null) reaches the delegate as it stands.
     */
    override fun checkout(productId: String?, orderId: String?): Route =
        delegate.checkout(productId, orderId)

    /**
     * All five values are forwarded positionally. The two strings come before the Boolean, so
     * swapping ticketDetails and ticketName at a call site would not be caught by the compiler.
     */
    override fun walletDetail(
        orderId: String,
        orderItemId: String,
        ticketDetails: String?,
        ticketName: String?,
        isOrderCompleted: Boolean
    ): Route =
        delegate.walletDetail(orderId, orderItemId, ticketDetails, ticketName, isOrderCompleted)

    override fun discover(): Route =
        delegate.discover()

    override fun gamificationAdventures(): Route =
        delegate.gamificationAdventures()

    override fun likedProducts(userRepository: UserRepository): Route =
        delegate.likedProducts(userRepository)

    override fun likedServiceProviders(userRepository: UserRepository): Route =
        delegate.likedServiceProviders(userRepository)

    override fun product(productRouteModel: ProductRouteModel, eventInfo: EventInformation?): Route =
        delegate.product(productRouteModel, eventInfo)

    override fun likedAdventures(userRepository: UserRepository): Route =
        delegate.likedAdventures(userRepository)

    override fun weather(weatherGroupId: String, selectedWeatherId: String?): Route =
        delegate.weather(weatherGroupId, selectedWeatherId)

    override fun journey(): Route =
        delegate.journey()

    override fun likedEvents(userRepository: UserRepository): Route =
        delegate.likedEvents(userRepository)

    override fun likedTours(userRepository: UserRepository): Route =
        delegate.likedTours(userRepository)

    override fun htmlScreen(title: String, content: String): Route =
        delegate.htmlScreen(title, content)

    override fun weatherDetail(weatherGroupId: String, selectedWeatherId: String?): Route =
        delegate.weatherDetail(weatherGroupId, selectedWeatherId)

    override fun sos(): Route =
        delegate.sos()

    /**
     * A null walletFilter is passed straight on, with no default filter applied here.
     */
    override fun wallet(walletFilter: WalletFilter?): Route =
        delegate.wallet(walletFilter)

    override fun gamificationAwards(): Route =
        delegate.gamificationAwards()

    override fun intermap(uri: URI, title: String?): Route =
        delegate.intermap(uri, title)

    /**
     * A null collection and an empty one are both forwarded unchanged; this method does not treat
     * them differently.
     */
    override fun addTicket(addTicketPreselectedDataList: Collection<AddTicketPreselectedData>?): Route =
        delegate.addTicket(addTicketPreselectedDataList)

    override fun addGuestCard(userRepository: UserRepository, number: String?): Route =
        delegate.addGuestCard(userRepository, number)

    /**
     * The intent must be non-null here, whereas belberoLoginWithSuccessAction also accepts null.
     */
    override fun adaLoginWithSuccessAction(intent: Intent): Route =
        delegate.adaLoginWithSuccessAction(intent)

    override fun login(): Route =
        delegate.login()

    /**
     * Despite the parameter name, the string is not checked or parsed here before it is forwarded.
     */
    override fun target(validUrl: String): Route =
        delegate.target(validUrl)

    /**
     * The raw code string and its BarCodeType travel together unchanged, whereas barcode below
     * takes an already built Barcode model.
     */
    override fun code(code: String, barCodeType: BarCodeType): Route =
        delegate.code(code, barCodeType)

    override fun barcode(barcode: Barcode): Route =
        delegate.barcode(barcode)

    override fun shop(): Route =
        delegate.shop()

    override fun systemSettings(): Route =
        delegate.systemSettings()

    override fun telephone(number: String): Route =
        delegate.telephone(number)

    override fun warning(warning: WarningInfo): Route =
        delegate.warning(warning)

    /**
     * This route takes its address as a String, while webExternal, imagesByUri, video, tickets and
     * intermap take a java.net.URI, so no URI parsing happens on this path.
     */
    override fun webViewScreen(uri: String): Route =
        delegate.webViewScreen(uri)
}
