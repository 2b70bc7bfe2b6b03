/*
 * Models one JSON configuration file for the app as a tree of immutable data classes. Every data
 * class carries kotlinx.serialization annotations, and the shop version enum also carries Gson
 * annotations and has a hand-written Gson deserializer. A Configurations root holds a list of
 * Configuration entries. Each entry nests required sections such as authentication, shop and
 * features next to optional ones that decode as null when their keys are absent. A few classes add
 * read-only values derived from the decoded data: the explainer ids, the physical-product list and
 * its counts, and the wish-list selection set.
 */
package com.meltero.ada.destinationconfiguration.configuration

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.lang.reflect.Type

// The nested List class of Configurations shadows the standard List, so collection
// types are written with their full name.
@Serializable
data class Configurations(
    val configurations: kotlin.collections.List<Configuration>
) {
    /**
     * Settings for one destination. Under kotlinx.serialization every parameter without a default
     * must appear in the JSON, so the eighteen parameters from identifier to formbuilder are
     * required. gamificationEndpoint, linkSupportedHosts and survey may be left out and then
     * decode as null. Here survey is the Survey class declared in Configuration, which carries the
     * screver settings, not the Features.Survey flag group.
     */
    @Serializable
    data class Configuration(
        val identifier: String,
        val jamesGraphQLEndpoint: String,
        val baseUrl: String,
        val showDebugMenu: Boolean,
        val backgroundRefreshTimeInterval: Int,
        val authentication: Authentication,
        val contentful: Contentful,
        val braze: Braze,
        val tracking: Tracking,
        val content: Content,
        val shop: Shop,
        val webshop: Webshop,
        val belbero: Belbero,
        val features: Features,
        val routerank: Routerank,
        val lunchgate: Lunchgate,
        val datatrans: Datatrans,
        val formbuilder: Formbuilder,
        val gamificationEndpoint: String? = null,
        val linkSupportedHosts: kotlin.collections.List<String>? = null,
        val survey: Survey? = null
    ) {
        /**
         * An empty companion object gives other code a receiver for extension members written as
         * Configuration.name; the same holds for the other empty companions below.
         */
        companion object

        /**
         * Only enabled is required; the map and the options may both be missing and then stay
         * null, so readers must handle either being absent.
         */
        @Serializable
        data class AppRating(
            val enabled: Boolean,
            val list: Map<String, Boolean>? = null,
            val options: Options? = null
        ) {
            /**
             * Every option is nullable with a null default, so an empty options object decodes to
             * all nulls.
             */
            @Serializable
            data class Options(
                val positivePeriodDays: Int? = null,
                val negativePeriodDays: Int? = null,
                val playStoreAppId: String? = null
            )

            companion object {
                /**
                 * Exposed through the companion, so callers can refer to it without an AppRating
                 * instance.
                 */
                const val EVENT_SUCCESS_CHECKOUT = "successfulCheckout"
            }
        }

        /**
         * All four fields are required strings with no defaults, so a configuration missing any of
         * them does not decode.
         */
        @Serializable
        data class Authentication(
            val authUrl: String,
            val accessTokenUrl: String,
            val clientId: String,
            val scope: String
        )

        /**
         * Every field is required, and the two Int values are stored as decoded, with no unit or
         * range check here.
         */
        @Serializable
        data class Braze(
            val endpoint: String,
            val automaticLocationCollection: Boolean,
            val minimumTriggerTimeInterval: Int,
            val sessionTimeout: Int
        )

        // Identifiers of the static pages and content used by the app.
        @Serializable
        data class Content(
            val discoverStaticPageContentId: String,
            val aboutWebMenuContentId: String,
            val journeyWebMenuContentId: String,
            val privacyStaticPageContentId: String,
            val belberoPrivacyStaticPageContentId: String,
            val belberoInfoStaticPageContentId: String,
            val belberoStaticContenGridId: String,
            val shopStaticPageContentId: String,
            val myMomentsLearnMoreStaticPageContentId: String? = null,
            val supportStaticPageContentId: String,
            val addGuestCardNumberStaticContentPageId: String? = null,
            val channelsAndroid: List<String>? = null
        )

        /**
         * Only spaceId, environmentId and configId are required; the other five may be omitted and
         * then stay null, syncVersion included.
         */
        @Serializable
        data class Contentful(
            val spaceId: String,
            val environmentId: String,
            val configId: String,
            val applicationId: String? = null,
            val baseUrl: String? = null,
            val contentSourceHeaderValue: String? = null,
            val syncKey: String? = null,
            val syncVersion: Int? = null,
        ) {
            companion object
        }

        @Serializable
        data class Datatrans(
            val baseUrl: String,
        ) {
            companion object
        }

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
        ) {
            // Both fields default, so an explainer object with no keys still decodes, as disabled
            // and with no options, and exposes no ids.
            @Serializable
            data class Explainer(
                val enabled: Boolean = false,
                val options: Options? = null,
            ) {
                // Ids are only exposed while the explainer is enabled.
                val exampleFeatureId: String? get() = options?.exampleFeature.takeIf { enabled }
                /**
                 * Example: enabled=false with initial set gives null, and enabled=true with
                 * options missing also gives null; only enabled=true with initial set returns that
                 * string.
                 */
                val newcomerExplainerId: String? get() = options?.initial.takeIf { enabled }

                @Serializable
                data class Options(
                    val initial: String? = null,
                    val exampleFeature: String? = null,
                ) {
                    /**
                     * Compares the raw option values and ignores enabled, so it can return true
                     * while the id getters above return null; a null option never equals the
                     * non-null uniqueId.
                     */
                    fun hasSpecificId(uniqueId: String): Boolean =
                        initial == uniqueId || exampleFeature == uniqueId
                }
            }

            // Inside this class the names List and Options refer to its own nested classes, not
            // kotlin.collections.List; all three fields default, so an empty object decodes.
            @Serializable
            data class Gamification(
                val enabled: Boolean = false,
                val list: List? = null,
                val options: Options? = null,
            ) {

                @Serializable
                data class List(
                    val locationRequired: Boolean? = null,
                )

                @Serializable
                data class Options(
                    val version: Int? = null,
                )
            }

            // Features.survey resolves to this type, because a class nested in Features takes
            // precedence over Configuration.Survey of the same simple name.
            @Serializable
            data class Survey(
                val enabled: Boolean = false,
                val list: List? = null,
                val options: Options? = null
            ) {
                @Serializable
                data class List(val screver: Boolean? = null)

                /**
                 * Both fields are nullable but have no default, so under kotlinx.serialization
                 * each key must be present, possibly as null; an options object missing either key
                 * does not decode.
                 */
                @Serializable
                data class Options(val journeyListMaxPeriod: Int?, val mediaMaxPeriod: Int?)
            }
        }

        @Serializable
        data class Lunchgate(
            val baseUrl: String
        )

        @Serializable
        data class Formbuilder(
            val baseUrl: String
        )

        /**
         * enabled and list are decoded independently; productList folds a disabled product and an
         * all-false list into the same null result.
         */
        @Serializable
        data class PhysicalProduct(
            val enabled: Boolean,
            val list: List? = null
        ) {
            companion object

            // The list only counts when the product is enabled and at least one entry is set.
            val productList: List?
                get() = if (enabled && list?.isNotEmpty == true) {
                    list
                } else {
                    // Example: enabled=true with guestCards=false and parking=false gives size 0,
                    // so this branch returns null; enabled=false returns null whatever the list
                    // holds.
                    null
                }

            @Serializable
            data class List(
                val guestCards: Boolean = false,
                val parking: Boolean = false,
            ) {
                companion object

                /**
                 * Counts the true flags, giving 0 to 2; guestCards=true with parking=true gives 2.
                 */
                private val size: Int
                    get() = (if (guestCards) 1 else 0) + (if (parking) 1 else 0)

                /**
                 * The three checks all derive from size: for 0 all three are false, 1 makes
                 * isNotEmpty and isSingle true, and 2 makes isNotEmpty and isMultiple true.
                 */
                val isNotEmpty: Boolean
                    get() = size > 0

                val isSingle: Boolean
                    get() = size == 1

                val isMultiple: Boolean
                    get() = size > 1
            }
        }

        @Serializable
        data class Routerank(
            val product: String,
            val baseUrl: String,
        ) {
            companion object
        }

        // Shop settings of a configuration, with the payment settings they carry.
        @Serializable
        data class Shop(
            val apiBaseUrl: String,
            val currencyLocale: String,
            val payment: Payment,
            val excludedMedias: List<String>,
            val versions: Versions
        ) {

            /**
             * dtAliasTypes has no default, so a missing key does not decode, while an empty array
             * decodes to an empty list.
             */
            @Serializable
            data class Payment(
                val currency: String,
                val merchantId: String,
                val testMode: Boolean,
                val callbackScheme: String,
                val dtAliasTypes: List<String>
            )

            /**
             * Each constant carries its wire string and a weight that grows with the version, 20,
             * 30 and 50, so comparing weights orders versions numerically rather than as strings.
             */
            @Serializable
            enum class Version(
                val version: String,
                val weight: Int
            ) {
                /**
                 * SerialName names the constant for kotlinx.serialization and SerializedName does
                 * so for Gson, so both libraries use the same strings "2", "3.0" and "5.0".
                 */
                @SerialName("2")
                @SerializedName("2")
                V_2("2", 20),

                @SerialName("3.0")
                @SerializedName("3.0")
                V_3_0("3.0", 30),

                @SerialName("5.0")
                @SerializedName("5.0")
                V_5_0("5.0", 50)
            }

            /**
             * Every area must name a version. kotlinx.serialization reads transport from the JSON
             * key transportation, and under that library an unrecognised string does not decode,
             * unlike the fallback in the Gson deserializer below.
             */
            @Serializable
            data class Versions(
                val carTransport: Version,
                val catalog: Version,
                val checkout: Version,
                val customer: Version,
                val depot: Version,
                val event: Version,
                val guestCards: Version,
                val packageTravel: Version,
                val parking: Version,
                val personalization: Version,
                val simpleProducts: Version,
                val skipass: Version,
                val skirental: Version,
                val skischool: Version,
                @SerialName("transportation")
                val transport: Version,
                val travellers: Version,
                val versioning: Version
            )
        }

        // Belbero endpoints, logging switches and screen ids, with the resort lists it uses.
        @Serializable
        data class Belbero(
            val baseUrl: String,
            val apiEndpoint: String,
            val logConsole: Boolean,
            val logFile: Boolean,
            val magicEndpoint: String,
            val feedEndpoint: String,
            val favoriteResortsMapId: String,
            val moreMenuId: String,
            val skiResortsId: String,
            val resorts: Resorts,
            val shareImageUrl: String = "https://www.ski-portal.example/share-image"
        ) {
            /**
             * Both lists are required keys; an empty JSON array is accepted and yields an empty
             * list.
             */
            @Serializable
            data class Resorts(
                val input: List<Int>,
                val output: List<Int>
            )
        }

        /**
         * Both levels default to null, so an empty object and a missing key both leave apiUrl
         * null.
         */
        @Serializable
        data class Survey(
            val screver: Screver? = null,
        ) {

            @Serializable
            data class Screver(
                val apiUrl: String? = null,
            )
        }

        /**
         * enabled does not gate list: list may be null even when enabled is true, and wallet
         * defaults to false when its key is absent.
         */
        @Serializable
        data class TopNavBar(
            val enabled: Boolean,
            val list: List? = null
        ) {
            @Serializable
            data class List(val wallet: Boolean = false)
        }

        /**
         * All four switches are required Booleans with no defaults.
         */
        @Serializable
        data class Tracking(
            val isCrashlyticsEnabled: Boolean,
            val isAnalyticsEnabled: Boolean,
            val isBrazeEnabled: Boolean,
            val isMatomoEnabled: Boolean
        )

        // Groups the optional sections of a configuration's webshop settings.
        @Serializable
        data class Webshop(
            val accommodation: Accommodation? = null,
            val snowSportCourse: SnowSportCourse? = null,
            val sportEquipmentRental: SportEquipmentRental? = null,
            val skiPass: SkiPass? = null,
            val vvtTicket: VVTTicket? = null,
            val packageTravel: PackageTravel? = null,
            val guestCards: GuestCard? = null
        ) {
            /**
             * Only Accommodation carries a second value, catId, next to the web URL; every Webshop
             * section is optional, but a section that is present needs its webUrl.
             */
            @Serializable
            data class Accommodation(
                val webUrl: String,
                val catId: Int
            )

            @Serializable
            data class GuestCard(
                val webUrl: String,
            )

            @Serializable
            data class PackageTravel(
                val webUrl: String,
            )

            /**
             * The fully qualified annotation is the same kotlinx.serialization Serializable used
             * elsewhere in the file.
             */
            @kotlinx.serialization.Serializable
            data class SkiPass(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class SnowSportCourse(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class SportEquipmentRental(val webUrl: String)

            @kotlinx.serialization.Serializable
            data class VVTTicket(val webUrl: String)
        }

        /**
         * As with TopNavBar, enabled does not gate list; selection() reads only the List flags.
         */
        @Serializable
        data class WishList(
            val enabled: Boolean,
            val list: List? = null,
        ) {
            @Serializable
            data class List(
                val allItems: Boolean = false,
                val stories: Boolean = false,
                val serviceProvider: Boolean = false,
                val events: Boolean = false,
                val tours: Boolean = false,
            ) {

                /**
                 * Builds a new set from the true flags on each call, in flag order. For example,
                 * stories=true and tours=true return story then tour, and allItems=true adds
                 * ALL_ITEMS_ID without removing the others.
                 */
                fun selection(): Set<String> {
                    val selection = mutableSetOf<String>()
                    if (allItems) selection.add(ALL_ITEMS_ID)
                    if (stories) selection.add(STORIES_ID)
                    if (serviceProvider) selection.add(SERVICE_PROVIDERS_ID)
                    if (events) selection.add(EVENTS_ID)
                    if (tours) selection.add(TOURS_ID)
                    return selection
                }

                companion object {

                    /**
                     * The ids mix upper-case tokens and lower-case words, and events maps to
                     * EVENT_ITEMS_ID; selection() returns these exact strings, so changing one
                     * changes what callers receive.
                     */
                    const val ALL_ITEMS_ID = "ALL_ITEMS_ID"

                    const val STORIES_ID = "story"

                    const val SERVICE_PROVIDERS_ID = "SERVICE_PROVIDERS_ID"

                    const val EVENTS_ID = "EVENT_ITEMS_ID"

                    const val TOURS_ID = "tour"

                }
            }
        }
    }

    /**
     * A Gson deserializer for Shop.Version that maps the strings by hand instead of relying on the
     * SerializedName annotations, which is what lets unrecognised values fall back.
     */
    class VersionDeserializer : JsonDeserializer<Configurations.Configuration.Shop.Version> {

        // Unknown or missing versions fall back to V_2.
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Configurations.Configuration.Shop.Version {
            // Compares the element's string form: the string "3.0" gives V_3_0, while "4.0", "3"
            // or a null json argument reach else and return V_2, the lowest weight.
            return when (json?.asJsonPrimitive?.asString) {
                "2" -> Configurations.Configuration.Shop.Version.V_2
                "3.0" -> Configurations.Configuration.Shop.Version.V_3_0
                "5.0" -> Configurations.Configuration.Shop.Version.V_5_0
                else -> Configurations.Configuration.Shop.Version.V_2
            }
        }
    }
}
