/*
 * Models one destination's app configuration as immutable data for kotlinx.serialization to
 * decode. Each destination string maps to a Configuration, which holds optional survey, explainer
 * and scoreboard settings plus a large Features set of on/off flags and nested feature settings.
 * Reaching a flag takes two hops through properties both named features, for example
 * configurations.features.features.maps. When decoding, only badges has a default, so only badges
 * may be left out of the input. With the serializer's default settings, every other property must
 * be present, including the nullable ones.
 */
package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

// AppRating, Explainer, Gamification, Survey, PhysicalProduct, TopNavBar and
// WishList are nested types declared elsewhere in this class.
@Serializable
data class Configurations(
        val destination: String,
        val features: Configuration
) {

    /**
     * Configuration is the type of the outer features property, and it holds its own features
     * property of type Features. survey, explainer and scoreboard appear both here and inside
     * Features. The two copies are separate properties, each decoded from its own place in the
     * input, and nothing shown links them or picks one over the other.
     */
    @Serializable
    data class Configuration(
            val survey: Survey?,
            val explainer: Explainer?,
            val features: Features,
            val scoreboard: Boolean?,
    ) {

        // Feature flags of a destination, together with the settings of some features.
        @Serializable
        data class Features(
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
                val gamificationStruct: Gamification?,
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
                val mobileFlow: Boolean,
                val ticketMediaMultiple: Boolean,
                val ticketMediaScanQR: Boolean,
                val badges: Boolean = false,
                val physicalProduct: PhysicalProduct,
                val survey: Survey?,
                val scoreboard: Boolean?,
                val explainer: Explainer?,
        )
    }
}
