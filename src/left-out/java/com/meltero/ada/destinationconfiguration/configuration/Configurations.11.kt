/*
 * Describes the feature switches read from a destination configuration document, which
 * kotlinx.serialization decodes into the nested Features data class. Each flag is an immutable
 * Boolean that falls back to false when its key is absent, so a sparse document switches off every
 * feature it does not name. Grouped settings come in two shapes. WishList, TopNavBar, AppRating
 * and PhysicalProduct default to a freshly constructed instance and are non-null types.
 * gamificationPsp, survey and explainer default to null, so callers must null-check them before
 * use. Because Features is a data class, its generated equals and copy cover every constructor
 * property, so adding a flag changes both.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configurations declares no properties of its own in this file. Its nesting gives the inner types
 * their qualified names, such as Configurations.Configuration.Features, and callers must use those
 * names to reach the flags.
 */
@Serializable
class Configurations {

    /**
     * Configuration likewise declares no fields here and only scopes Features. Each SerialName
     * below repeats its property name, which pins the document key, so renaming a Kotlin property
     * does not change what is read. Adding a new flag with a default keeps older documents
     * decodable, because kotlinx.serialization treats properties with defaults as optional.
     * favouriteCategory is the one nullable Boolean: an absent key gives false, but an explicit
     * null in the input decodes to null, so readers must handle three states rather than two.
     */
    @Serializable
    class Configuration {

        // The serialization plugin generates the deserializer for this class; the
        // element order below is the order in which the flags and nested settings are read.
        @Serializable
        data class Features(
            @SerialName("recommended") val recommended: Boolean = false,
            @SerialName("personalisedRecommendedForYou") val personalisedRecommendedForYou: Boolean = false,
            @SerialName("exploreRemainingAttractions") val exploreRemainingAttractions: Boolean = false,
            @SerialName("localOfferBanner") val localOfferBanner: Boolean = false,
            @SerialName("floatingActionButton") val floatingActionButton: Boolean = false,
            @SerialName("tutorial") val tutorial: Boolean = false,
            @SerialName("audioStory") val audioStory: Boolean = false,
            @SerialName("contactSheet") val contactSheet: Boolean = false,
            @SerialName("functionalitiesCategorySheet") val functionalitiesCategorySheet: Boolean = false,
            @SerialName("resources") val resources: Boolean = false,
            @SerialName("welcome") val welcome: Boolean = false,
            @SerialName("gamification") val gamification: Boolean = false,
            @SerialName("scanner") val scanner: Boolean = false,
            @SerialName("scannerGetPoints") val scannerGetPoints: Boolean = false,
            @SerialName("receiptsMainEntry") val receiptsMainEntry: Boolean = false,
            @SerialName("suggestAttraction") val suggestAttraction: Boolean = false,
            @SerialName("suggestPlace") val suggestPlace: Boolean = false,
            @SerialName("suggestArtist") val suggestArtist: Boolean = false,
            @SerialName("showPOINavigationIntegration") val showPOINavigationIntegration: Boolean = false,
            @SerialName("shoppit") val shoppit: Boolean = false,
            @SerialName("brandingLogo") val brandingLogo: Boolean = false,
            @SerialName("reservation") val reservation: Boolean = false,
            @SerialName("communication") val communication: Boolean = false,
            @SerialName("places") val places: Boolean = false,
            @SerialName("placesVouchers") val placesVouchers: Boolean = false,
            @SerialName("realManagedVouchers") val realManagedVouchers: Boolean = false,
            @SerialName("anchor") val anchor: Boolean = false,
            @SerialName("entryVouchers") val entryVouchers: Boolean = false,
            @SerialName("eventVouchers") val eventVouchers: Boolean = false,
            @SerialName("tourVouchers") val tourVouchers: Boolean = false,
            @SerialName("upsellingBanner") val upsellingBanner: Boolean = false,
            @SerialName("upsellingBannerForAllUsers") val upsellingBannerForAllUsers: Boolean = false,
            @SerialName("gamificationPsp") val gamificationPsp: Gamification? = null,
            @SerialName("acceleratedLoyaltyPrograms") val acceleratedLoyaltyPrograms: Boolean = false,
            @SerialName("acceleratedContinuousLoyaltyPrograms") val acceleratedContinuousLoyaltyPrograms: Boolean = false,
            @SerialName("totalPurchaseInFolder") val totalPurchaseInFolder: Boolean = false,
            @SerialName("addPurse") val addPurse: Boolean = false,
            @SerialName("addPursePlus") val addPursePlus: Boolean = false,
            @SerialName("purses") val purses: Boolean = false,
            @SerialName("pointsOnPurse") val pointsOnPurse: Boolean = false,
            @SerialName("pointsOnPurseConfirmationDialog") val pointsOnPurseConfirmationDialog: Boolean = false,
            @SerialName("wishList") val wishList: WishList = WishList(),
            @SerialName("topNavBar") val topNavBar: TopNavBar = TopNavBar(),
            @SerialName("grouping") val grouping: Boolean = false,
            @SerialName("orderByMultiplePieces") val orderByMultiplePieces: Boolean = false,
            @SerialName("forbidCombiningBookingCodes") val forbidCombiningBookingCodes: Boolean = false,
            @SerialName("appRating") val appRating: AppRating = AppRating(),
            @SerialName("qrScannerOld") val qrScannerOld: Boolean = false,
            @SerialName("toRemoveThisKeyIsNotUsed") val toRemoveThisKeyIsNotUsed: Boolean = false,
            @SerialName("triggerActions") val triggerActions: Boolean = false,
            @SerialName("disableHandleArgs") val disableHandleArgs: Boolean = false,
            @SerialName("analytics") val analytics: Boolean = false,
            @SerialName("physicalProduct") val physicalProduct: PhysicalProduct = PhysicalProduct(),
            @SerialName("survey") val survey: Survey? = null,
            @SerialName("favouriteCategory") val favouriteCategory: Boolean? = false,
            @SerialName("explainer") val explainer: Explainer? = null
        )
    }
}
