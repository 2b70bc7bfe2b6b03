package com.meltero.ada.destinationconfiguration.configuration

import kotlinx.serialization.Serializable

/**
 * Holds no properties, so it encodes as an empty object. It only groups the nested serializable
 * types.
 */
@Serializable
class Configurations {

    /**
     * Properties without a default must be present in the decoded input, or decoding fails. So
     * features is mandatory, while survey may be absent and becomes null. The same holds in
     * Features, where only gamificationStruct, mobileFlow, survey, scoreboard and explainer may be
     * omitted. A new field added without a default will make payloads that lack it fail to decode.
     */
    @Serializable
    data class Configuration(
        val survey: Survey? = null,
        val features: Features,
    ) {
        // Feature flags and the optional sub-configurations of the destination.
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
        )
    }

}
