/*
 * Defines the serializable shape of a destination configuration for kotlinx.serialization: an
 * outer Configurations holder, a Configuration that carries a Survey, and a Features class that
 * mixes on/off flags with structured settings. Decoding goes through the plugin-generated
 * serializers, which match input keys to constructor property names. Properties without a default
 * value are required, so input missing any of them fails to decode. In contrast,
 * gamificationStruct, mobileFlow, survey, scoreboard and explainer may be absent and fall back to
 * null or false. All Features properties are read-only vals, and its only behaviour is the
 * hand-written toString.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * Has no properties of its own, so it encodes as an empty object; in the shown code it only scopes
 * the nested classes.
 */
@Serializable
class Configurations {

    /**
     * The survey property is required when decoding. Although it is private, the generated
     * serializer still writes and reads it because it is a constructor property, but code outside
     * this class cannot read it. It is distinct from the optional, nullable Features.survey.
     */
    @Serializable
    class Configuration(
        private val survey: Survey,
    ) {

        /**
         * Feature flags of a destination configuration.
         */
        @Serializable
        class Features(
            val myMoments: Boolean,
            val maps: Boolean,
            val routing: Boolean,
            val transportOperationalStatus: Boolean,
            val discoverFilter: Boolean,
            val depot: Boolean,
            val parking: Boolean,
            val jsrCard: Boolean,
            val swisspass: Boolean,
            val ticketCorner: Boolean,
            val nfc: Boolean,
            val productGrids: Boolean,
            val eventGrids: Boolean,
            val tableReservation: Boolean,
            val banner: Boolean,
            val syncIndicator: Boolean,
            val twint: Boolean,
            val sos: Boolean,
            val categoryGrids: Boolean,
            val shopMenuGrids: Boolean,
            val productListWidget: Boolean,
            val myPosition: Boolean,
            val coupon: Boolean,
            val souvenir: Boolean,
            val tour: Boolean,
            val weatherWidgets: Boolean,
            val guestCards: Boolean,
            val paypal: Boolean,
            val googlePay: Boolean,
            val redirect: Boolean,
            val versioning: Boolean,
            val gamification: Boolean,
            val gamificationStruct: Gamification? = null,
            val search: Boolean,
            val belberoProfile: Boolean,
            val manageSkiPasses: Boolean,
            val favoriteSkiResorts: Boolean,
            val privacySettings: Boolean,
            val myInterests: Boolean,
            val loginSignup20: Boolean,
            val travellersV5: Boolean,
            val wishList: WishList,
            val topNavBar: TopNavBar,
            val autoAddSkipass: Boolean,
            val interestsAfterSignUp: Boolean,
            val favoriteResortsAfterSignUp: Boolean,
            val appRating: AppRating,
            val mapsUseClustering: Boolean,
            val mobileFlow: Boolean = false,
            val ticketMediaMultiple: Boolean,
            val ticketMediaScanQR: Boolean,
            val badges: Boolean,
            val physicalProduct: PhysicalProduct,
            val survey: Survey? = null,
            val scoreboard: Boolean? = null,
            val explainer: Explainer? = null,
        ) {
            // Features is a plain class rather than a data class, so without this override
            // printing it would give only the class name and a hash code. Every constructor
            // property appears here in declaration order, and a property added to the constructor
            // must also be added here by hand to show up in the printed text.
            override fun toString(): String {
                // Nested values such as wishList or appRating are rendered by their own toString,
                // and nulls print as the word null; for example, input decoded without scoreboard
                // yields scoreboard=null. Only the last entry, explainer, has no trailing comma
                // and space before the closing parenthesis.
                return "Features(" +
                    "myMoments=$myMoments, " +
                    "maps=$maps, " +
                    "routing=$routing, " +
                    "transportOperationalStatus=$transportOperationalStatus, " +
                    "discoverFilter=$discoverFilter, " +
                    "depot=$depot, " +
                    "parking=$parking, " +
                    "jsrCard=$jsrCard, " +
                    "swisspass=$swisspass, " +
                    "ticketCorner=$ticketCorner, " +
                    "nfc=$nfc, " +
                    "productGrids=$productGrids, " +
                    "eventGrids=$eventGrids, " +
                    "tableReservation=$tableReservation, " +
                    "banner=$banner, " +
                    "syncIndicator=$syncIndicator, " +
                    "twint=$twint, " +
                    "sos=$sos, " +
                    "categoryGrids=$categoryGrids, " +
                    "shopMenuGrids=$shopMenuGrids, " +
                    "productListWidget=$productListWidget, " +
                    "myPosition=$myPosition, " +
                    "coupon=$coupon, " +
                    "souvenir=$souvenir, " +
                    "tour=$tour, " +
                    "weatherWidgets=$weatherWidgets, " +
                    "guestCards=$guestCards, " +
                    "paypal=$paypal, " +
                    "googlePay=$googlePay, " +
                    "redirect=$redirect, " +
                    "versioning=$versioning, " +
                    "gamification=$gamification, " +
                    "gamificationStruct=$gamificationStruct, " +
                    "search=$search, " +
                    "belberoProfile=$belberoProfile, " +
                    "manageSkiPasses=$manageSkiPasses, " +
                    "favoriteSkiResorts=$favoriteSkiResorts, " +
                    "privacySettings=$privacySettings, " +
                    "myInterests=$myInterests, " +
                    "loginSignup20=$loginSignup20, " +
                    "travellersV5=$travellersV5, " +
                    "wishList=$wishList, " +
                    "topNavBar=$topNavBar, " +
                    "autoAddSkipass=$autoAddSkipass, " +
                    "interestsAfterSignUp=$interestsAfterSignUp, " +
                    "favoriteResortsAfterSignUp=$favoriteResortsAfterSignUp, " +
                    "appRating=$appRating, " +
                    "mapsUseClustering=$mapsUseClustering, " +
                    "mobileFlow=$mobileFlow, " +
                    "ticketMediaMultiple=$ticketMediaMultiple, " +
                    "ticketMediaScanQR=$ticketMediaScanQR, " +
                    "badges=$badges, " +
                    "physicalProduct=$physicalProduct, " +
                    "survey=$survey, " +
                    "scoreboard=$scoreboard, " +
                    "explainer=$explainer" +
                    ")"
            }
        }
    }
}
