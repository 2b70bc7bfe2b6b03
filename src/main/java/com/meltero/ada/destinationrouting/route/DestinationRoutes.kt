/*
 * Declares one factory method per destination, each returning a Route built from the arguments
 * given. DestinationRoute forwards every call to an instance of this interface taken from the
 * routing environment. Adding a method here therefore means every implementation must provide it
 * and DestinationRoute must override it with a matching forward. Default values declared here are
 * the ones callers get when they omit an argument, whether they call an implementation directly or
 * go through the facade.
 */
package com.meltero.ada.destinationrouting.route

import android.content.Intent

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.BarCodeType
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.WarningInfo
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationuser.repository.UserRepository

import java.net.URI
import java.util.UUID

/**
 * All application routes.
 */
interface DestinationRoutes {

    /**
     * Requires a non-null Intent, while belberoLoginWithSuccessAction accepts null.
     */
    fun adaLoginWithSuccessAction(intent: Intent): Route

    fun account(): Route

    /**
     * number is optional and defaults to null; the repository is always required.
     */
    fun addGuestCard(userRepository: UserRepository, number: String? = null): Route

    fun addTicket(addTicketPreselectedDataList: Collection<AddTicketPreselectedData>?): Route

    fun appRating(appRatingData: Configurations.Configuration.AppRating): Route

    fun barcode(barcode: Barcode): Route

    /**
     * Both ids are optional, so checkout() is a valid call with neither.
     */
    fun checkout(productId: String? = null, orderId: String? = null): Route

    fun code(code: String, barCodeType: BarCodeType): Route

    fun connections(): Route

    fun debugMenu(): Route

    fun discover(): Route

    /**
     * Returns a route to send an email.
     * @param email Email string.
     */
    fun email(email: String): Route

    /**
     * displayBackground defaults to true; featureExplainer is nullable but has no default, so it
     * must still be passed.
     */
    fun explainer(uniqueId: String, featureExplainer: Configurations.Configuration.Features.Explainer?, displayBackground: Boolean = true): Route

    fun gallery(id: String, position: Int?): Route

    fun gamificationActivity(activityId: String, qrUrl: String?): Route

    /**
     * isGamificationV2 defaults to false unless the caller passes true.
     */
    fun gamificationAdventure(adventureId: String, isGamificationV2: Boolean = false): Route

    fun gamificationAdventures(): Route

    fun gamificationAward(awardId: String): Route

    fun gamificationAwards(): Route

    fun gamificationV2Action(adventureId: String, levelId: String, actionId: String, justCollected: Boolean): Route

    fun gridDetail(gridId: String): Route

    fun guestcardById(userRepository: UserRepository, guestcardId: Int, title: String? = null): Route

    fun guestcardForTraveller(userRepository: UserRepository, identifier: String): Route

    fun htmlScreen(title: String, content: String): Route

    fun illegalAccessRoute(): Route

    fun imagesByList(images: List<String>, index: Int): Route

    fun imagesByUri(uri: URI): Route

    fun interestSaved(): Route

    fun interestsSelection(): Route

    fun intermap(uri: URI, title: String?): Route

    fun invalidDeepLink(link: String): Route

    fun journey(): Route

    fun likedAdventures(userRepository: UserRepository): Route

    fun likedEvents(userRepository: UserRepository): Route

    fun likedProducts(userRepository: UserRepository): Route

    fun likedServiceProviders(userRepository: UserRepository): Route

    fun likedTours(userRepository: UserRepository): Route

    fun lockerPermissions(orderId: String, orderItemId: String): Route

    fun login(): Route

    fun mainScreen(): Route

    /**
     * filterCacheId may be omitted here but is mandatory for productList.
     */
    fun map(mapIdentifier: ContentIdentifier.MapIdentifier, filterCacheId: UUID? = null): Route

    fun myMoments(): Route

    fun pages(contentIdentifier: ContentIdentifier): Route

    fun product(productRouteModel: ProductRouteModel, eventInfo: EventInformation? = null): Route

    /**
     * No parameter has a default, so every call must supply all five, including a non-null
     * filterCacheId and an item count to skip.
     */
    fun productList(
        productListId: String,
        mapIdentifier: ContentIdentifier.MapIdentifier,
        mapMenuItemId: String,
        skipInitialItemCount: Int,
        filterCacheId: UUID,
    ): Route

    fun serviceProvider(productIdentifier: String): Route

    fun shop(): Route

    fun belberoLoginWithSuccessAction(intent: Intent?): Route

    fun slopeStatus(regionGroupId: String, selectedRegionId: String?): Route

    fun sos(): Route

    fun story(contentIdentifier: ContentIdentifier?): Route

    fun systemSettings(): Route

    fun target(validUrl: String): Route

    /**
     * Returns a route to dial a telephone or mobile phone number.
     * @param number Telephone or mobile phone number string.
     */
    fun telephone(number: String): Route

    /**
     * uri is required; contentIdentifier must be passed even when null, while title may be left
     * out.
     */
    fun tickets(uri: URI, contentIdentifier: ContentIdentifier?, title: String? = null): Route

    fun tour(tourId: String, isTourFeatureEnabled: Boolean): Route

    fun transportationGroup(genericGroupId: String): Route

    fun video(uri: URI): Route

    fun wallet(walletFilter: WalletFilter? = null): Route

    /**
     * isOrderCompleted defaults to true; ticketDetails and ticketName are nullable but have no
     * default.
     */
    fun walletDetail(orderId: String, orderItemId: String, ticketDetails: String?, ticketName: String?, isOrderCompleted: Boolean = true): Route

    fun warning(warning: WarningInfo): Route

    fun weather(weatherGroupId: String, selectedWeatherId: String? = null): Route

    /**
     * Same parameter types as weather, yet selectedWeatherId has no default here, so
     * weatherDetail(groupId) does not compile.
     */
    fun weatherDetail(weatherGroupId: String, selectedWeatherId: String?): Route

    fun webExternal(uri: URI): Route

    fun webShopAccommodation(catId: Int): Route

    fun webViewScreen(uri: String): Route

    fun webcam(webcamGroupId: String, selectedWebcamId: String? = null): Route
}
