/*
 * Maps an incoming URI to a DeepLink that wraps a Route, or to null when no route applies. create
 * tests the lowercased path against fixed fragments, and the first branch that matches wins.
 * Static pages and skiing-day QR codes need suspend lookups in the content repository and the
 * ticket API. Defaults come from BelberoKitEnvironment.current, so callers can pass their own
 * hosts and repositories. An http(s) link that matches no path becomes an external web route,
 * unless its host belongs to the configured deep-link hosts.
 */
package cc.belbero.skilinekit.deeplink

import cc.belbero.skilinekit.BelberoKitEnvironment
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.getQueryParams
import timber.log.Timber
import java.net.URI

data class DeepLink(
    val route: Route
) {
    companion object {
        const val HTTPS_SCHEMA = "https"
        const val HTTP_SCHEMA = "http"
        const val BASE_SCHEMA = "belbero"
        const val MAIN_SCREEN = "mainScreen"
        const val PAGES = "/pages"
        /**
         * Filled with String.format. create routes the resulting URI to AddFriend and reads the
         * user query parameter back.
         */
        const val ADD_FRIEND_DEEP_LINK_TEMPLATE = "belbero://friends/add?user=%s"
        /**
         * This carries a leading slash, unlike the top-level COMPETITION used by the helper. As a
         * substring it also matches "/competitions".
         */
        private const val COMPETITION = "/competition"
        private const val SKIING_DAYS = "/skiingdays"
        /**
         * There is no leading slash here, so this also matches "//friends/add", where friends is
         * the URI host.
         */
        private const val ADD_FRIEND = "friends/add"
        private const val WALLET = "/wallet"
        private const val USER = "user"
        private const val ID = "id"
        private const val TOP100_RANKING = "/top100/ranking"
        private const val FEED = "/feed"
        private const val ALL_TIME = "/alltime"
        private const val ADD_SKIPASS = "/skipasses/add"
        private const val SCOREBOARD = "/scoreboard"
        private const val SKIING_DAY = "/skiing_day"
        private const val RESORT_ID = "resortId"

        suspend fun create(
            uri: URI,
            baseUrlHost: Set<String> = BelberoKitEnvironment.current.deeplinkHostUrl,
            gamificationDeeplink: String? = BelberoKitEnvironment.current.gamificationDeeplink,
            contentRepositories: ContentRepositories = BelberoKitEnvironment.current.contentRepositories,
            belberoUserRepository: UserRepository = BelberoKitEnvironment.current.belberoUserRepository,
            ticketApi: MagicTicketWebservice = BelberoKitEnvironment.current.ticketApi,
            force: Boolean = true
        ): DeepLink? = when {
            // Branch order matters because every test is a substring match. "/pages/feed" routes
            // to Feed, not Pages, and "/skiingdays" is caught before the "/skiing_day" test.
            uri.pathWithOutParams.lowercase().contains(FEED) -> DeepLink(Route.Feed(force))
            uri.pathWithOutParams.lowercase().contains(SKIING_DAYS) -> DeepLink(Route.SkiingDays(force))
            uri.pathWithOutParams.lowercase().contains(ALL_TIME) -> DeepLink(Route.AllTime(force))
            uri.pathWithOutParams.lowercase().contains(ADD_SKIPASS) -> DeepLink(Route.AddTicket)
            uri.pathWithOutParams.lowercase().contains(COMPETITION) -> CompetitionsUriToDeepLinkHelper.process(uri, force)
            uri.pathWithOutParams.lowercase().contains(ADD_FRIEND) -> DeepLink(
                Route.AddFriend(
                id = uri.getQueryParams()[USER] ?: ""
            ))
            // The route is taken only when id is non-blank; otherwise matching falls through to
            // later branches. A resortId that isn't a number, such as "x", becomes null.
            uri.pathWithOutParams.lowercase().contains(TOP100_RANKING) && uri.getQueryParams()[ID].isNullOrBlank().not() -> DeepLink(Route.Top100Ranking(
                id = uri.getQueryParams()[ID] ?: "",
                resortId = uri.getQueryParams()[RESORT_ID]?.toIntOrNull()
            ))
            uri.pathWithOutParams.lowercase().contains(SCOREBOARD) -> DeepLink(Route.Scoreboard)
            uri.pathWithOutParams.lowercase().contains(WALLET) -> DeepLink(Route.Wallet(force))
            uri.pathWithOutParams.lowercase().contains(PAGES) -> {
                // Uses the last path segment unless it is empty or "pages", and otherwise the id
                // query parameter. For example, "/pages/about" gives "about" and "/pages/?id=7"
                // gives "7". When neither is present, create returns null.
                val lastPath = uri.pathWithOutParams.split("/").last().takeIf { it != "" && it != "pages" }
                    ?: uri.getQueryParams()[ID]
                    ?: return null
                // Looks the page up by id or slug. If no page is found, the original URI is opened
                // as WebExternal.
                val page = contentRepositories.staticContentPage.single(idOrSlug = lastPath)

                if (page != null) {
                    when {
                        // Only the exact value "true" selects the main-screen variant.
                        uri.getQueryParams()[MAIN_SCREEN] == "true" -> {
                            DeepLink(Route.StaticContentPageMainScreen(lastPath, force))
                        }
                        else -> {
                            DeepLink(Route.StaticContentPage(lastPath))
                        }
                    }
                } else {
                    DeepLink(Route.WebExternal(uri))
                }
            }
            uri.pathWithOutParams.lowercase().contains(SKIING_DAY) -> createSkiingdayRoute(uri, belberoUserRepository, ticketApi)
            // only handle external http links
            uri.isSchemaStartsWithPrefix(HTTP_SCHEMA) && (gamificationDeeplink?.let { uri.pathWithOutParams.contains(it) } ?: false) -> {
                // An http(s) URI whose path contains the gamification deep link gives null instead
                // of an external web route.
                null
            }
            // Because this is a case-insensitive prefix test, https URIs also pass.
            uri.isSchemaStartsWithPrefix(HTTP_SCHEMA) -> {
                // A host that contains any configured host counts as the app's own and gives null.
                // Other hosts open as WebExternal.
                if(baseUrlHost.none { uri.host.contains(it) })
                {
                    DeepLink(
                        Route.WebExternal(
                            uri
                        )
                    )
                } else {
                    null
                }
            }
            else -> {
                Timber.w(message = "Could not create DeepLink for uri `$uri`")
                null
            }
        }

        /**
         * Resolves the last path segment as a QR code into a SkiingDay route. Every failure falls
         * back to WebInternal with the original URI, never to null.
         */
        private suspend fun createSkiingdayRoute(
            uri: URI,
            belberoUserRepository: UserRepository,
            ticketApi: MagicTicketWebservice
        ): DeepLink {
            val skiingDayQRCode = uri.pathWithOutParams.split("/").lastOrNull() ?: return DeepLink(
                Route.WebInternal(uri))

            // A trailing slash, as in "/skiing_day/", leaves a blank segment, and the bare path
            // ends in "skiing_day". Neither is a code.
            if (skiingDayQRCode.isBlank() || skiingDayQRCode == "skiing_day") {
                return DeepLink(Route.WebInternal(uri))
            }

            // The skiing day is only requested when the main user has an auth token
            val skiingDay = belberoUserRepository.mainUserEntity()?.authToken?.value?.let { authToken ->
                ticketApi.getSkiingDayForBelberoCode(skiingDayQRCode, authToken)
            }
            // A missing auth token and a failing resolve both end here. Exceptions are logged and
            // treated as no skiing day.
            val decodedSkiingDay = try {
                skiingDay?.resolve()
            } catch (e: Exception) {
                Timber.e(e)
                null
            } ?: return DeepLink(Route.WebInternal(uri))

            // The route needs the owner's id, so a skiing day without a userId falls back to the
            // web view.
            val userId = decodedSkiingDay.item.userId ?: return DeepLink(Route.WebInternal(uri))

            return DeepLink(Route.SkiingDay(
                skiingdayId = decodedSkiingDay.item.id,
                userId = userId
            ))
        }
    }
}
