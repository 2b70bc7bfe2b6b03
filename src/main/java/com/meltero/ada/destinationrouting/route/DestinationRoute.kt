/*
 * Exposes every destination route through one singleton, so callers can write
 * DestinationRoute.xyz(...) without holding a DestinationRoutes instance. On first access the
 * object reads DestinationRoutingEnvironment.current.destinationRoutes once and keeps it in a
 * private field. Each method then forwards its arguments unchanged to the method of the same name
 * on that instance and returns its Route; the facade adds no logic of its own. The environment
 * therefore has to be set up before anything touches this object, and replacing the current
 * environment later does not change the routes already captured. Default arguments declared on
 * DestinationRoutes also apply to calls made through this object, because overrides inherit them.
 */
package com.meltero.ada.destinationrouting.route

import android.content.Intent

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.BarCodeType
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.WarningInfo
import com.meltero.ada.destinationrouting.environment.DestinationRoutingEnvironment
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationuser.repository.UserRepository

import java.net.URI
import java.util.UUID

/**
 * Facade class for invoking "DestinationRoutes".<br/>
 * Implements DestinationRoutes.
 * @see DestinationRoutes
 */
object DestinationRoute : DestinationRoutes {

    // Resolved once from the current environment when the object is created
    private val routes = DestinationRoutingEnvironment.current.destinationRoutes

    /**
     * The intent is non-null here, unlike belberoLoginWithSuccessAction further down; both only
     * hand the intent on, so whatever it carries is read by the routes implementation.
     */
    override fun adaLoginWithSuccessAction(intent: Intent): Route {
        return routes.adaLoginWithSuccessAction(intent)
    }

    override fun account(): Route {
        return routes.account()
    }

    /**
     * Called with only a repository, number takes the interface default of null, and that null is
     * forwarded as is rather than replaced here.
     */
    override fun addGuestCard(userRepository: UserRepository, number: String?): Route {
        return routes.addGuestCard(userRepository, number)
    }

    override fun addTicket(addTicketPreselectedDataList: Collection<AddTicketPreselectedData>?): Route {
        return routes.addTicket(addTicketPreselectedDataList)
    }

    override fun appRating(appRatingData: Configurations.Configuration.AppRating): Route {
        return routes.appRating(appRatingData)
    }

    override fun barcode(barcode: Barcode): Route {
        return routes.barcode(barcode)
    }

    /**
     * Both ids default to null in the interface, so checkout() forwards (null, null) and leaves
     * the implementation to handle an id-less checkout.
     */
    override fun checkout(productId: String?, orderId: String?): Route {
        return routes.checkout(productId, orderId)
    }

    override fun code(code: String, barCodeType: BarCodeType): Route {
        return routes.code(code, barCodeType)
    }

    override fun connections(): Route {
        return routes.connections()
    }

    override fun debugMenu(): Route {
        return routes.debugMenu()
    }

    override fun discover(): Route {
        return routes.discover()
    }

    override fun email(email: String): Route {
        return routes.email(email)
    }

    /**
     * Omitting displayBackground gives true from the interface default; featureExplainer may be
     * null and is forwarded without a check.
     */
    override fun explainer(uniqueId: String, featureExplainer: Configurations.Configuration.Features.Explainer?, displayBackground: Boolean): Route {
        return routes.explainer(uniqueId, featureExplainer, displayBackground)
    }

    override fun gallery(id: String, position: Int?): Route {
        return routes.gallery(id, position)
    }

    override fun gamificationActivity(activityId: String, qrUrl: String?): Route {
        return routes.gamificationActivity(activityId, qrUrl)
    }

    /**
     * isGamificationV2 defaults to false, so gamificationAdventure("a1") forwards ("a1", false);
     * gamificationV2Action below has no defaults at all.
     */
    override fun gamificationAdventure(adventureId: String, isGamificationV2: Boolean): Route {
        return routes.gamificationAdventure(adventureId, isGamificationV2)
    }

    override fun gamificationAdventures(): Route {
        return routes.gamificationAdventures()
    }

    override fun gamificationAward(awardId: String): Route {
        return routes.gamificationAward(awardId)
    }

    override fun gamificationAwards(): Route {
        return routes.gamificationAwards()
    }

    override fun gamificationV2Action(adventureId: String, levelId: String, actionId: String, justCollected: Boolean): Route {
        return routes.gamificationV2Action(adventureId, levelId, actionId, justCollected)
    }

    override fun gridDetail(gridId: String): Route {
        return routes.gridDetail(gridId)
    }

    /**
     * title defaults to null; guestcardId is an Int, while guestcardForTraveller takes a String
     * identifier, so the two lookups are not interchangeable.
     */
    override fun guestcardById(userRepository: UserRepository, guestcardId: Int, title: String?): Route {
        return routes.guestcardById(userRepository, guestcardId, title)
    }

    override fun guestcardForTraveller(userRepository: UserRepository, identifier: String): Route {
        return routes.guestcardForTraveller(userRepository, identifier)
    }

    override fun htmlScreen(title: String, content: String): Route {
        return routes.htmlScreen(title, content)
    }

    override fun illegalAccessRoute(): Route {
        return routes.illegalAccessRoute()
    }

    override fun imagesByList(images: List<String>, index: Int): Route {
        return routes.imagesByList(images, index)
    }

    override fun imagesByUri(uri: URI): Route {
        return routes.imagesByUri(uri)
    }

    override fun interestSaved(): Route {
        return routes.interestSaved()
    }

    override fun interestsSelection(): Route {
        return routes.interestsSelection()
    }

    override fun intermap(uri: URI, title: String?): Route {
        return routes.intermap(uri, title)
    }

    override fun invalidDeepLink(link: String): Route {
        return routes.invalidDeepLink(link)
    }

    override fun journey(): Route {
        return routes.journey()
    }

    /**
     * Each liked* route takes the caller's UserRepository and passes it through untouched; the
     * facade keeps no repository of its own.
     */
    override fun likedAdventures(userRepository: UserRepository): Route {
        return routes.likedAdventures(userRepository)
    }

    override fun likedEvents(userRepository: UserRepository): Route {
        return routes.likedEvents(userRepository)
    }

    override fun likedProducts(userRepository: UserRepository): Route {
        return routes.likedProducts(userRepository)
    }

    override fun likedServiceProviders(userRepository: UserRepository): Route {
        return routes.likedServiceProviders(userRepository)
    }

    override fun likedTours(userRepository: UserRepository): Route {
        return routes.likedTours(userRepository)
    }

    override fun lockerPermissions(orderId: String, orderItemId: String): Route {
        return routes.lockerPermissions(orderId, orderItemId)
    }

    override fun login(): Route {
        return routes.login()
    }

    override fun mainScreen(): Route {
        return routes.mainScreen()
    }

    /**
     * Written as an expression body but behaves exactly like the block-bodied forwards;
     * filterCacheId defaults to null, so map(id) forwards (id, null).
     */
    override fun map(mapIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID?): Route = routes.map(mapIdentifier, filterCacheId)

    override fun myMoments(): Route {
        return routes.myMoments()
    }

    override fun pages(contentIdentifier: ContentIdentifier): Route {
        return routes.pages(contentIdentifier)
    }

    override fun product(productRouteModel: ProductRouteModel, eventInfo: EventInformation?): Route {
        return routes.product(productRouteModel, eventInfo)
    }

    /**
     * Arguments are forwarded by name, so reordering the parameters of
     * DestinationRoutes.productList cannot silently swap the two String ids. Unlike map,
     * filterCacheId is required and non-null here, and skipInitialItemCount is passed on without
     * any range check.
     */
    override fun productList(productListId: String, mapIdentifier: ContentIdentifier.MapIdentifier, mapMenuItemId: String, skipInitialItemCount: Int, filterCacheId: UUID): Route = routes.productList(
            productListId = productListId,
            mapIdentifier = mapIdentifier,
            mapMenuItemId = mapMenuItemId,
            skipInitialItemCount = skipInitialItemCount,
            filterCacheId = filterCacheId,
    )

    override fun serviceProvider(productIdentifier: String): Route = routes.serviceProvider(productIdentifier)

    override fun shop(): Route {
        return routes.shop()
    }

    /**
     * Accepts a null intent, which is forwarded as null.
     */
    override fun belberoLoginWithSuccessAction(intent: Intent?): Route {
        return routes.belberoLoginWithSuccessAction(intent)
    }

    override fun slopeStatus(regionGroupId: String, selectedRegionId: String?): Route {
        return routes.slopeStatus(regionGroupId, selectedRegionId)
    }

    override fun sos(): Route {
        return routes.sos()
    }

    override fun story(contentIdentifier: ContentIdentifier?): Route {
        return routes.story(contentIdentifier)
    }

    override fun systemSettings(): Route {
        return routes.systemSettings()
    }

    override fun target(validUrl: String): Route {
        return routes.target(validUrl)
    }

    override fun telephone(number: String): Route {
        return routes.telephone(number)
    }

    /**
     * title defaults to null when omitted; uri is always required.
     */
    override fun tickets(uri: URI, contentIdentifier: ContentIdentifier?, title: String?): Route {
        return routes.tickets(uri, contentIdentifier, title)
    }

    override fun tour(tourId: String, isTourFeatureEnabled: Boolean): Route {
        return routes.tour(tourId, isTourFeatureEnabled)
    }

    override fun transportationGroup(genericGroupId: String): Route {
        return routes.transportationGroup(genericGroupId)
    }

    override fun video(uri: URI): Route {
        return routes.video(uri)
    }

    /**
     * wallet() forwards a null filter by way of the interface default.
     */
    override fun wallet(walletFilter: WalletFilter?): Route {
        return routes.wallet(walletFilter)
    }

    /**
     * isOrderCompleted defaults to true, so walletDetail("o", "i", null, null) forwards a
     * completed order; pass false explicitly for one still open.
     */
    override fun walletDetail(orderId: String, orderItemId: String, ticketDetails: String?, ticketName: String?, isOrderCompleted: Boolean): Route {
        return routes.walletDetail(orderId, orderItemId, ticketDetails, ticketName, isOrderCompleted)
    }

    override fun warning(warning: WarningInfo): Route {
        return routes.warning(warning)
    }

    /**
     * selectedWeatherId defaults to null here but not for weatherDetail below, where callers must
     * pass it even when it is null.
     */
    override fun weather(weatherGroupId: String, selectedWeatherId: String?): Route {
        return routes.weather(weatherGroupId, selectedWeatherId)
    }

    override fun weatherDetail(weatherGroupId: String, selectedWeatherId: String?): Route {
        return routes.weatherDetail(weatherGroupId, selectedWeatherId)
    }

    override fun webExternal(uri: URI): Route {
        return routes.webExternal(uri)
    }

    override fun webShopAccommodation(catId: Int): Route {
        return routes.webShopAccommodation(catId)
    }

    override fun webViewScreen(uri: String): Route {
        return routes.webViewScreen(uri)
    }

    /**
     * selectedWebcamId defaults to null, so webcam("g") forwards ("g", null).
     */
    override fun webcam(webcamGroupId: String, selectedWebcamId: String?): Route {
        return routes.webcam(webcamGroupId, selectedWebcamId)
    }
}
