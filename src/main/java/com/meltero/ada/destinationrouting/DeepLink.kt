/*
 * Turns a link string or URI into a Route and wraps it in a DeepLink, throwing
 * IllegalArgumentException when no route can be derived. String input goes first through
 * urlStringToRoute, which handles tel:, mailto: and target-prefixed links itself and parses
 * everything else into a URI for urlToRoute. urlToRoute adds a scheme to bare input and may apply
 * the redirect handler. It sends links whose host is outside deepLinkHosts to an intermap or
 * external route, and otherwise matches the path against the fragment constants in a fixed order,
 * where the first matching branch decides the route. Every collaborator defaults to
 * DestinationRoutingEnvironment.current, so callers that pass none read that environment at call
 * time.
 */
package com.meltero.ada.destinationrouting

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.getQueryParams
import com.meltero.ada.destinationrouting.deeplink.GamificationQrCodeUriToRouteHelper
import com.meltero.ada.destinationrouting.deeplink.GamificationUriToRouteHelper
import com.meltero.ada.destinationrouting.environment.DestinationRoutingEnvironment
import com.meltero.ada.destinationrouting.filter.WalletFilterCreator
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.redirect.RedirectHandler
import com.meltero.ada.destinationrouting.redirect.RedirectHandlerImpl
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationshopkit.extension.firstQueryItemValueMatchingAnyKey
import com.meltero.ada.destinationshopkit.extension.getPathWithOutParams
import com.meltero.ada.destinationshopkit.extension.lastPathComponent
import com.meltero.ada.destinationuser.repository.UserRepository
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/**
 * Holds only the resolved route; instances come from the companion's instance overloads, which
 * never return one without a route.
 */
data class DeepLink(
    val route: Route
) {

    companion object {

        /**
         * Most of these fragments are tested with substring or endsWith checks on the path, not
         * whole-segment equality, so a fragment also matches longer segments that contain it.
         */
        const val PRODUCTS = "products"
        const val SERVICE_PROVIDERS = "serviceproviders"
        const val TOUR = "tour"
        const val MAP = "map"
        const val LIKED = "liked"
        const val TELEPHONE_URI_SCHEME = "tel"
        const val MAIL_URI_SCHEME = "mailto"
        const val PAGES = "pages"
        private const val EVENTS = "events"
        private const val WALLET = "wallet"
        private const val CODE = "code"
        private const val CODES = "codes"
        private const val PDF = "pdf"
        private const val WEBCAM = "webcam"
        private const val WEATHER = "weather"
        private const val SCREENS = "screens"
        private const val JOURNEY = "journey"
        private const val MYMOMENTS = "mymoments"
        private const val MY_MOMENTS = "my-moments"
        private const val ACCOUNT = "account"
        private const val DISCOVER = "discover"
        private const val EXPLAINER = "explainers"
        private const val SHOP = "shop"
        private const val INTERMAPS = "intermaps"
        private const val GALLERIES = "galleries"
        private const val MP4 = "mp4"
        private const val DEBUGMENU = "debugmenu"
        private const val SETTINGS = "settings"
        private const val SOS = "sos"
        private const val TICKETS = "tickets"
        private const val GUESTCARD = "guestcard"
        private const val GAMIFICATION = "gamification"
        private const val GAMIFICATION_ACTIVITIES = "activities"
        private const val GAMIFICATION_ADVENTURES = "adventures"
        private const val GAMIFICATION_AWARDS = "awards"
        private const val INTERESTS = "interests"
        private const val WISHLIST = "wishlist"
        private const val APP_RATING = "apprating"
        private const val LOGIN_PATH = "/user/login"
        private const val PREFIX_HTTP = "http"
        /**
         * Compared against the lowercased text after the last dot of the path, so "photo.JPG"
         * counts as an image.
         */
        private val IMAGE_EXTENSIONS = arrayOf(
            "jpg",
            "jpeg",
            "png",
            "gif"
        )
        /**
         * Only these four are treated as locale home paths; each must include both slashes.
         */
        private val LOCALES = arrayOf("/en/", "/de/", "/it/", "/fr/")
        /**
         * Accepts exactly two lowercase letters between slashes, so "/en/" matches while "/en" and
         * "/EN/" do not.
         */
        private val LOCALE_PATTERN = "^/[a-z][a-z]/$".toRegex()

        /**
         * Both spellings are needed because "stories" does not contain the substring "story".
         */
        val STORY_PATH_LIST = listOf("story", "stories")

        /**
         * String entry point: on a null result from urlStringToRoute it throws
         * IllegalArgumentException with the input in the message rather than returning null, so
         * callers that may see unknown links must catch it. Default arguments are evaluated on
         * each call, reading DestinationRoutingEnvironment.current then.
         */
        suspend fun instance(
            uri: String,
            redirectHandler: RedirectHandler = RedirectHandlerImpl,
            contentRepositories: ContentRepositories = DestinationRoutingEnvironment.current.contentRepositories,
            deepLinkHosts: Set<String> = DestinationRoutingEnvironment.current.deepLinkHosts,
            redirectEnabled: Boolean = DestinationRoutingEnvironment.current.configuration.features.redirect,
            walletFilterCreator: WalletFilterCreator = DestinationRoutingEnvironment.current.walletFilterCreator,
            destinationRoutes: DestinationRoutes = DestinationRoute,
            gamificationDeepLink: String? = DestinationRoutingEnvironment.current.gamificationDeepLink,
            features: Configurations.Configuration.Features = DestinationRoutingEnvironment.current.features,
            userRepository: UserRepository = DestinationRoutingEnvironment.current.userRepository
        ): DeepLink = urlStringToRoute(
            uriString = uri,
            redirectHandler = redirectHandler,
            contentRepositories = contentRepositories,
            deepLinkHosts = deepLinkHosts,
            redirectEnabled = redirectEnabled,
            walletFilterCreator = walletFilterCreator,
            destinationRoutes = destinationRoutes,
            gamificationDeepLink = gamificationDeepLink,
            features = features,
            userRepository = userRepository
        )?.let { DeepLink(it) } ?: throw IllegalArgumentException("No valid route found: $uri")

        /**
         * URI entry point: it skips the tel/mailto/target prefix handling of the string path and
         * goes straight to urlToRoute, where tel and mailto are only recognised later by scheme.
         * It throws IllegalArgumentException the same way when no route results.
         */
        suspend fun instance(
            url: URI,
            redirectHandler: RedirectHandler = RedirectHandlerImpl,
            contentRepositories: ContentRepositories = DestinationRoutingEnvironment.current.contentRepositories,
            deepLinkHosts: Set<String> = DestinationRoutingEnvironment.current.deepLinkHosts,
            redirectEnabled: Boolean = DestinationRoutingEnvironment.current.configuration.features.redirect,
            walletFilterCreator: WalletFilterCreator = DestinationRoutingEnvironment.current.walletFilterCreator,
            destinationRoutes: DestinationRoutes = DestinationRoute,
            gamificationDeepLink: String? = DestinationRoutingEnvironment.current.gamificationDeepLink,
            features: Configurations.Configuration.Features = DestinationRoutingEnvironment.current.features,
            userRepository: UserRepository = DestinationRoutingEnvironment.current.userRepository
        ): DeepLink = urlToRoute(
            uri = url,
            redirectHandler = redirectHandler,
            contentRepositories = contentRepositories,
            deepLinkHosts = deepLinkHosts,
            redirectEnabled = redirectEnabled,
            walletFilterCreator = walletFilterCreator,
            destinationRoutes = destinationRoutes,
            gamificationDeepLink = gamificationDeepLink,
            features = features,
            userRepository = userRepository
        )?.let { DeepLink(it) } ?: throw IllegalArgumentException("No valid route found: $url")

        /**
         * Prefixes checked through hasAttributePrefix before any URI parsing; matching input never
         * reaches urlToRoute.
         */
        val TARGET_URI_SCHEME_LIST = listOf(
            "target_blank:",
            "target_top:",
            "target_parent:",
            "target_self:"
        )

        /**
         * Returns null when parsing fails or no branch yields a route; the public callers turn
         * that null into an exception.
         */
        private suspend fun urlStringToRoute(
            uriString: String,
            redirectHandler: RedirectHandler,
            contentRepositories: ContentRepositories,
            deepLinkHosts: Set<String>,
            redirectEnabled: Boolean,
            walletFilterCreator: WalletFilterCreator,
            destinationRoutes: DestinationRoutes,
            gamificationDeepLink: String?,
            features: Configurations.Configuration.Features,
            userRepository: UserRepository
        ): Route? {
            // Leading and trailing whitespace is trimmed first, so " tel:123" is still recognised
            // as a telephone link.
            return uriString.trim().let { url ->
                when {
                    // The text after the scheme is trimmed again, so "tel: +41 1" yields "+41 1";
                    // inner spaces are kept.
                    url.startsWith("$TELEPHONE_URI_SCHEME:") -> destinationRoutes.telephone(url.substringAfter("$TELEPHONE_URI_SCHEME:").trim())
                    url.startsWith("$MAIL_URI_SCHEME:") -> destinationRoutes.email(url.substringAfter("$MAIL_URI_SCHEME:").trim())
                    // When checkAndFormatAndroidRedirectedUrl returns null the result is null, and
                    // no fallback to URI parsing happens.
                    url.hasAttributePrefix(TARGET_URI_SCHEME_LIST) -> {
                        val formattedUrl = url.checkAndFormatAndroidRedirectedUrl()
                        formattedUrl?.let {
                            destinationRoutes.target(validUrl = formattedUrl)
                        }
                    }
                    else -> try {
                        val uri = URI(url)

                        urlToRoute(
                            uri = uri,
                            redirectHandler = redirectHandler,
                            contentRepositories = contentRepositories,
                            deepLinkHosts = deepLinkHosts,
                            redirectEnabled = redirectEnabled,
                            walletFilterCreator = walletFilterCreator,
                            destinationRoutes = destinationRoutes,
                            gamificationDeepLink = gamificationDeepLink,
                            features = features,
                            userRepository = userRepository
                        )

                    } catch (exception: MalformedURLException) {
                        null
                    } catch (exception: URISyntaxException) {
                        null
                    }
                }
            }
        }

        /**
         * Core resolver; checks are ordered, and since many use substring tests, a branch placed
         * earlier wins for paths that contain several fragments.
         */
        private suspend fun urlToRoute(
            uri: URI,
            redirectHandler: RedirectHandler,
            contentRepositories: ContentRepositories,
            deepLinkHosts: Set<String>,
            redirectEnabled: Boolean,
            walletFilterCreator: WalletFilterCreator,
            destinationRoutes: DestinationRoutes = DestinationRoute,
            gamificationDeepLink: String?,
            features: Configurations.Configuration.Features,
            userRepository: UserRepository
        ): Route? {
            var url = if (!uri.toString().startsWith("/") && !uri.toString().contains(":")) {
                URI.create("https://" + uri.toString())
            } else {
                uri
            }
            // Redirection runs before the host check, so the host that is tested is the one of the
            // redirected URI.
            if (redirectEnabled) {
                url = redirectHandler.redirected(url, contentRepositories)
            }

            // The scheme is lowercased with Locale.ROOT, and the prefix test lets both "HTTP" and
            // "https" pass into the host check; schemes such as tel or mailto skip it.
            val scheme = url.scheme?.lowercase(Locale.ROOT)
            if (!scheme.isNullOrEmpty() && scheme.startsWith(PREFIX_HTTP)) {
                val host = url.host
                if (!host.isNullOrEmpty()) {
                    val contain = deepLinkHosts.any {
                        host.equals(it, true) ||
                            host.endsWith(".$it", true) ||
                            it.endsWith(".$host", true)
                    }
                    // Foreign hosts return here, so none of the path rules below ever apply to
                    // them.
                    if (!contain) {
                        return if (url.getPathWithOutParams().contains(INTERMAPS)) {
                            destinationRoutes.intermap(url, null)
                        } else {
                            destinationRoutes.webExternal(url)
                        }
                    }
                }
            }

            // Splitting keeps the empty text before the leading slash: "/en/gamification/awards"
            // gives ["", "en", "gamification", "awards"]. The component checks below need an exact
            // segment, unlike the substring checks on the whole path.
            val pathComponents = url.getPathWithOutParams().split("/")
            return when {

                // When gamificationDeepLink is null the expression yields null, which is not true,
                // so this branch is skipped; otherwise it matches the configured text anywhere in
                // the path, ignoring case, and takes priority over the general gamification rule.
                gamificationDeepLink?.let { url.getPathWithOutParams().contains(it, true) } == true ->
                    GamificationQrCodeUriToRouteHelper.process(
                        url,
                        features,
                        destinationRoutes,
                        contentRepositories,
                        userRepository
                    )

                // Needs "gamification" as a whole path segment; "/gamifications" does not match
                // here.
                pathComponents.contains(GAMIFICATION) -> GamificationUriToRouteHelper.process(
                    url,
                    features,
                    destinationRoutes,
                    contentRepositories,
                    userRepository
                )

                // endsWith ignoring case, so "/en/AppRating" matches but "/apprating/x" does not.
                url.getPathWithOutParams().endsWith(APP_RATING, true) -> {
                    destinationRoutes.appRating(features.appRating)
                }
                // The feature flag is checked first; when guest cards are off the early return
                // gives illegalAccessRoute whatever the query holds.
                pathComponents.contains(GUESTCARD) -> {
                    if (!features.guestCards) {
                        return destinationRoutes.illegalAccessRoute()
                    }
                    (url.getQueryParams()["feratel"] as String?)
                        ?.let {
                            // Query precedence: "feratel" wins over "guestcard", and with neither
                            // present a guest card is added without a value. These calls go to the
                            // DestinationRoute object itself, not to the injected
                            // destinationRoutes.
                            DestinationRoute.addGuestCard(
                                userRepository,
                                it
                            )
                        }
                        ?: (url.getQueryParams()["guestcard"] as String?)
                            ?.let {
                                // toInt throws NumberFormatException for a non-numeric value such
                                // as "abc", and this method does not catch it.
                                DestinationRoute.guestcardById(userRepository, it.toInt())
                            }
                        ?: DestinationRoute.addGuestCard(userRepository)
                }
                // Needs at least one segment after "tickets": "/tickets" gives ["", "tickets"],
                // size 2 against index 1 + 1, so it falls through, while "/tickets/abc" has size 3
                // and matches.
                pathComponents.contains(TICKETS) && pathComponents.size > pathComponents.indexOf(TICKETS) + 1 -> {
                    val trackId = url.getQueryParams()["trackingContentId"] as String?
                    destinationRoutes.tickets(url, trackId?.let { ContentIdentifier.IdOrSlug(it, null) }, null)
                }
                // Any path containing "products" skips this whole block and goes to the product
                // branch at the end.
                !url.getPathWithOutParams().contains(PRODUCTS) -> {
                    when {
                        // A last segment containing "liked" opens the liked list; any other last
                        // segment is looked up, and an unknown provider gives null.
                        url.getPathWithOutParams().contains(SERVICE_PROVIDERS) -> {
                            if (url.lastPathComponent.contains(LIKED)) {
                                destinationRoutes.likedServiceProviders(userRepository)
                            } else {
                                contentRepositories.serviceProvider.single(
                                    url.lastPathComponent
                                )
                                    ?.let {
                                        destinationRoutes.serviceProvider(
                                            it.id
                                        )
                                    }
                            }
                        }
                        // Calls the DestinationRoute object directly, like the guest card branch.
                        url.getPathWithOutParams().contains(SOS) -> {
                            DestinationRoute.sos()
                        }
                        // The id comes from the last segment of the raw path, or from the "id"
                        // query when that segment is empty or "pages". The route uses the stored
                        // page's id, so "/pages/<slug>" is routed by id once the page is found. A
                        // missing page gives null.
                        url.getPathWithOutParams().contains(PAGES) -> {
                            // url.path is split here, not the parameter-free path, so
                            // "/pages/?id=42" ends in "" and falls back to the query value "42".
                            url.path.split("/").last().let {
                                if (it != "" && it != "pages") {
                                    ContentIdentifier.IdOrSlug(it, null)
                                } else {
                                    (url.getQueryParams()["id"] as String?)
                                        ?.let {
                                            ContentIdentifier.IdOrSlug(
                                                it,
                                                null
                                            )
                                        }
                                }
                            }?.let { contentIdentifier ->
                                contentRepositories.staticContentPage.single(contentIdentifier.id)
                            }?.let { staticContentPage ->
                                destinationRoutes.pages(
                                    ContentIdentifier.IdOrSlug(
                                        staticContentPage.id,
                                        null
                                    )
                                )
                            }
                        }
                        // A missing "code" query value returns null from urlToRoute at once, so no
                        // later branch is tried for this link.
                        url.getPathWithOutParams().contains(CODES) -> {
                            val barcodeNumber = url.getQueryParams().firstQueryItemValueMatchingAnyKey(
                                arrayOf(CODE)
                            ) ?: return null
                            // The barcode type comes from the last path segment: for
                            // "/codes/<type>?code=123" that segment is passed to
                            // BarCodeType.fromIdentifier, and an unknown type gives null.
                            val barcodeType = url.path.split("/").last().let {
                                BarCodeType.fromIdentifier(it)
                            }
                            if (barcodeType != null) {
                                destinationRoutes.code(barcodeNumber, barcodeType)
                            } else null
                        }
                        // The kind of identifier decides whether the repository is asked: an id or
                        // slug must exist, a category list needs at least one known category, and
                        // liked stories are routed without a lookup.
                        STORY_PATH_LIST.any { url.getPathWithOutParams().contains(it) } -> {
                            when (val identifier = ContentIdentifier.StoryIdentifier.create(url)) {
                                is ContentIdentifier.IdOrSlug -> {
                                    contentRepositories.story.single(identifier.id)?.let {
                                        destinationRoutes.story(identifier)
                                    }
                                }
                                is ContentIdentifier.Category -> {
                                    // If no category in the list is known, the route falls back to
                                    // story(null) instead of returning null.
                                    identifier.category.firstOrNull { currentCategory ->
                                        contentRepositories.storyCategory.single(currentCategory) != null
                                    }?.let {
                                        destinationRoutes.story(identifier)
                                    } ?: destinationRoutes.story(null)
                                }
                                is ContentIdentifier.Liked -> {
                                    destinationRoutes.story(identifier)
                                }
                                else -> {
                                    destinationRoutes.story(null)
                                }
                            }
                        }
                        // The id is taken from the "id" query or else from the last segment. It is
                        // kept only if a webcam group exists for it. Otherwise
                        // getExternalRouteOrNull decides the result.
                        url.getPathWithOutParams().contains(WEBCAM) -> {
                            val id = (url.getQueryParams().firstQueryItemValueMatchingAnyKey(
                                arrayOf("id")
                            ) ?: url.lastPathComponent).let { webcamId ->
                                contentRepositories.webcamGroup.webcamGroup(webcamId)
                                    ?.let {
                                        webcamId
                                    }
                            }
                            id?.let { destinationRoutes.webcam(it) }
                                ?: url.getExternalRouteOrNull(
                                    destinationRoutes
                                )
                        }
                        // Same pattern as the webcam branch, looked up in the weather groups.
                        url.getPathWithOutParams().contains(WEATHER) -> {
                            val id = (url.getQueryParams().firstQueryItemValueMatchingAnyKey(
                                arrayOf("id")
                            ) ?: url.lastPathComponent).let { weatherId ->
                                contentRepositories.weatherGroup.weatherGroup(weatherId)
                                    ?.let {
                                        weatherId
                                    }
                            }
                            id?.let { destinationRoutes.weather(it) }
                                ?: url.getExternalRouteOrNull(
                                    destinationRoutes
                                )
                        }
                        // Compares the whole raw path exactly; an unlisted path such as
                        // "/screens/unknown" returns null here and does not fall through to the
                        // later journey, account or wallet checks.
                        url.getPathWithOutParams().contains(SCREENS) -> {
                            when (url.path) {
                                "/screens/shop", "/shop" -> destinationRoutes.shop()
                                "/screens/discover", "/discover" -> destinationRoutes.discover()
                                "/journey", "/screens/journey" -> destinationRoutes.journey()
                                "/account", "/screens/account" -> destinationRoutes.account()
                                "/my-moments", "/screens/my-moments", "/screens/mymoments", "/mymoments" -> destinationRoutes.myMoments()
                                "/wallet", "/screens/wallet" -> destinationRoutes.wallet(
                                    walletFilterCreator.create(
                                        url
                                    )
                                )
                                else -> null
                            }
                        }
                        // These checks use substrings, so "/accounts" also reaches account and any
                        // path containing "discover" reaches discover before the map or tour
                        // checks.
                        url.getPathWithOutParams().contains(JOURNEY) -> destinationRoutes.journey()
                        url.getPathWithOutParams().let { it.contains(MYMOMENTS) || it.contains(MY_MOMENTS) } -> destinationRoutes.myMoments()
                        url.getPathWithOutParams().contains(ACCOUNT) -> destinationRoutes.account()
                        url.getPathWithOutParams().contains(DISCOVER) -> destinationRoutes.discover()
                        // The filter is built from the full URI, so query parameters can affect
                        // it.
                        url.getPathWithOutParams().contains(WALLET) -> destinationRoutes.wallet(
                            walletFilterCreator.create(url)
                        )
                        // The last segment must name an existing explainer group, otherwise the
                        // result is null.
                        url.getPathWithOutParams().contains(EXPLAINER) -> {
                            val id = url.lastPathComponent

                            if (contentRepositories.explainerGroup.singleExplainerGroupByUniqueId(id) != null) {
                                destinationRoutes.explainer(
                                    uniqueId = id,
                                    featureExplainer = features.explainer
                                )
                            } else {
                                null
                            }
                        }
                        // endsWith ignoring case, so "/en/Shop" matches while "/shop/items" does
                        // not.
                        url.getPathWithOutParams().endsWith(SHOP, true) -> destinationRoutes.shop()
                        url.getPathWithOutParams().contains(GALLERIES) -> {
                            // A gallery link without an "id" query returns null from the method
                            // right away.
                            val id = url.getQueryParams().firstQueryItemValueMatchingAnyKey(
                                arrayOf("id")
                            ) ?: return null
                            destinationRoutes.gallery(id, null)
                        }

                        // Reads the text after the last dot of the path; a path with no dot yields
                        // the whole path, which matches none of the extensions.
                        IMAGE_EXTENSIONS.contains(url.path?.split(".")?.lastOrNull()?.lowercase(Locale.ROOT)) -> {
                            destinationRoutes.imagesByUri(url)
                        }

                        // Uses contains, ignoring case, on that same final piece, so "clip.MP4"
                        // matches.
                        url.path?.split(".")?.lastOrNull()?.contains(MP4, true) == true -> {
                            destinationRoutes.video(url)
                        }

                        // PDF links open as external web routes.
                        url.path?.split(".")?.lastOrNull()?.contains(PDF, true) == true -> {
                            destinationRoutes.webExternal(url)
                        }

                        url.getPathWithOutParams().contains(DEBUGMENU) -> {
                            destinationRoutes.debugMenu()
                        }

                        // endsWith ignoring case, so "/app/Settings" matches.
                        url.getPathWithOutParams().endsWith(SETTINGS, true) -> {
                            destinationRoutes.systemSettings()
                        }

                        // Only "select" and "saved" as last segment are known; any other value
                        // gives null.
                        url.getPathWithOutParams().contains(INTERESTS) -> {
                            when (url.lastPathComponent) {
                                "select" -> destinationRoutes.interestsSelection()
                                "saved" -> destinationRoutes.interestSaved()
                                else -> null
                            }
                        }

                        url.getPathWithOutParams()
                            .contains(WISHLIST) -> destinationRoutes.interestSaved()

                        // Reached by tel and mailto URIs passed to the URI overload;
                        // schemeSpecificPart holds the number or address, e.g. "+41123" for
                        // "tel:+41123".
                        url.scheme?.takeIf {
                            it.isNotBlank()
                        }?.lowercase(Locale.ROOT) == TELEPHONE_URI_SCHEME -> {
                            destinationRoutes.telephone(url.schemeSpecificPart)
                        }

                        url.scheme?.takeIf {
                            it.isNotBlank()
                        }?.lowercase(Locale.ROOT) == MAIL_URI_SCHEME -> {
                            destinationRoutes.email(url.schemeSpecificPart)
                        }

                        // Requires "map/" with a trailing slash and excludes intermap paths; the
                        // parsed map id must exist in the repository, or the result is null.
                        url.getPathWithOutParams()
                            .contains("$MAP/") && !url.getPathWithOutParams()
                            .contains(INTERMAPS) -> {
                            ContentIdentifier.MapIdentifier.parse(url.toString())
                                ?.let { identifier ->
                                    contentRepositories.map.singleMap(identifier.mapId)
                                        ?.let { destinationRoutes.map(identifier) }
                                }
                        }
                        // Only liked-event links are handled; other event paths continue to the
                        // next checks.
                        url.getPathWithOutParams().contains(EVENTS) && url.lastPathComponent
                            .contains(LIKED) -> destinationRoutes.likedEvents(userRepository)
                        // With the tour feature off every tour link gives illegalAccessRoute,
                        // checked before the liked case and the repository lookup.
                        url.getPathWithOutParams().contains(TOUR) -> {
                            if (!features.tour) {
                                destinationRoutes.illegalAccessRoute()
                            } else if (url.lastPathComponent.contains(LIKED)) {
                                destinationRoutes.likedTours(userRepository)
                            } else {
                                contentRepositories.tour.single(url.lastPathComponent)
                                    ?.let {
                                        destinationRoutes.tour(
                                            it.id,
                                            true
                                        )
                                    }
                            }
                        }
                        // Without a signed-in main user the login route opens; with one the link
                        // goes to system settings.
                        url.path.contains(LOGIN_PATH) -> {
                            if (userRepository.mainUser == null) {
                                destinationRoutes.login()
                            } else {
                                destinationRoutes.systemSettings()
                            }
                        }
                        // && binds tighter than ||, so this is (a known locale path) or a blank
                        // path or "/": "/en/" and "/" go home, while "/es/" matches the pattern
                        // but not LOCALES and falls through.
                        LOCALE_PATTERN.matches(url.path) && LOCALES.contains(url.path.toString()) || url.path.isNullOrBlank() || url.path.toString() == "/" -> destinationRoutes.mainScreen() // home
                        // Remaining http(s) links on internal hosts open in the in-app web view
                        // with the full URI text.
                        url.scheme?.startsWith("http", true) == true -> {
                            destinationRoutes.webViewScreen(url.toString())
                        }
                        else -> null
                    }
                }
                else -> {
                    // Product links: a last segment containing "liked" opens liked products; any
                    // other last segment is looked up as a product id, and an unknown product
                    // gives null.
                    if (url.lastPathComponent.contains(LIKED)) {
                        destinationRoutes.likedProducts(userRepository)
                    } else {
                        contentRepositories.product.singleProduct(url.lastPathComponent)
                            ?.let {
                                destinationRoutes.product(
                                    ProductRouteModel(
                                        it.id
                                    )
                                )
                            }
                    }
                }
            }
        }
    }
}
