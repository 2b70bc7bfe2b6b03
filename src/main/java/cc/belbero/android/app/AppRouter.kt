/*
 * Turns deep-link routes into Android activity launches. The companion's handleDeepLink switches
 * on the route type. Tab-like routes reopen MainActivity with a MainViewModel.State built from the
 * route's force flag, while competition, connection, static page, ranking and web routes open
 * their own screens. Every launch goes through the supplied Context. handleDeepLinkOrRoute prefers
 * a DeepLink and falls back to the environment router for a plain routing Route.
 */
package cc.belbero.android.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.belbero.android.R

import cc.belbero.android.screens.feed.ConnectionsActivity
import cc.belbero.android.screens.main.MainActivity
import cc.belbero.android.screens.main.MainViewModel
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.BelberoRouter
import cc.belbero.skilineuikit.screens.competions.CompetitionDetailActivity
import cc.belbero.skilineuikit.screens.competions.CompetitionDetailRoute
import cc.belbero.skilineuikit.screens.scoreboard.ScoreboardFragment
import cc.belbero.skilineuikit.screens.scoreboard.Top100Fragment
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity

import com.meltero.ada.destinationrouting.Route as AdaRoute
import com.meltero.ada.destinationscreens.webview.WebActivity
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageActivity

import java.net.URI

class AppRouter : BelberoRouter {

    companion object {
        fun handleDeepLink(context: Context, deepLink: DeepLink) {
            deepLink.route.let { route ->
                when (route) {
                    is Route.Feed -> {
                        // FEED, SKIDAYS, ALL_TIME, ADD_TICKET, COMPETITIONS, WALLET and
                        // STATIC_CONTENT_PAGE all reuse MainActivity and differ only in the
                        // StateEnum value. route.force is passed through unchanged.
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.FEED, route.force))
                    }
                    is Route.SkiingDays -> {
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.SKIDAYS, route.force))
                    }
                    is Route.SkiingDay -> {
                        // A single skiing day opens SkidayActivity directly, keyed by both the
                        // skiing day id and the user id.
                        context.startActivity(
                            SkidayActivity.intent(context, route.skiingdayId, route.userId)
                                .apply {
                                    // CLEAR_TOP with SINGLE_TOP means that if the activity is
                                    // already in the task, the activities above it are cleared and
                                    // the existing instance receives the intent instead of a new
                                    // one being created.
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }
                        )
                    }
                    is Route.AllTime -> {
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.ALL_TIME, route.force))
                    }
                    is Route.AddTicket -> {
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.ADD_TICKET, route.force))
                    }
                    is Route.Competitions -> {
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.COMPETITIONS, route.force))
                    }
                    is Route.CompetitionsWithLinkNameOrId -> {
                        // The three competition routes share one activity. The plain route passes
                        // a null detail route, while Badges and Rankings pass BADGES or RANKINGS.
                        startCompetitionsActivity(context, route.linkNameOrId)
                    }
                    is Route.CompetitionsBadges -> {
                        startCompetitionsActivity(context, route.linkNameOrId, CompetitionDetailRoute.BADGES)
                    }
                    is Route.CompetitionsRankings -> {
                        startCompetitionsActivity(context, route.linkNameOrId, CompetitionDetailRoute.RANKINGS)
                    }
                    is Route.AddFriend -> {
                        // route.id becomes the auto-search text of the connections screen. The
                        // user whose connections are shown is the main user.
                        startConnectionsActivity(context, route.id)
                    }
                    is Route.Top100Ranking -> {
                        // Top100 and Scoreboard are fragments started through their container
                        // activity intents, and unlike the other branches they get no extra flags.
                        startTop100Fragment(context, route.id, route.resortId)
                    }
                    is Route.Scoreboard -> {
                        startScoreboardFragment(context)
                    }
                    is Route.Wallet -> {
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.WALLET, route.force))
                    }
                    is Route.StaticContentPage -> {
                        startStaticContentPageActivity(context, route.id)
                    }
                    is Route.StaticContentPageMainScreen -> {
                        // Only this branch passes a static content page id, which becomes
                        // MainActivity.create's fourth argument. The third argument is always null
                        // in this helper.
                        startMainActivity(context, MainViewModel.State(MainViewModel.StateEnum.STATIC_CONTENT_PAGE, route.force), route.id)
                    }
                    is Route.WebExternal -> {
                        // External URIs go through a system chooser, while internal ones open
                        // inside WebActivity.
                        handleWebExternalRoute(context, route.uri)
                    }
                    is Route.WebInternal -> {
                        handleWebInternalRoute(context, route.uri)
                    }
                }
            }
        }

        /**
         * A non-null deepLink wins and route is ignored, because the let returns Unit and so never
         * triggers the elvis. Otherwise a non-null route goes to the environment router, and with
         * both null nothing happens.
         */
        fun handleDeepLinkOrRoute(deepLink: DeepLink? = null, route: AdaRoute? = null, context: Context){
            deepLink?.let {
                handleDeepLink(context, it)
            } ?: route?.let {
                Environment.current.router.navigate(context, it)
            }
        }

        private fun startMainActivity(
            context: Context,
            state: MainViewModel.State,
            staticContentPageId: String? = null
        ) {
            context.startActivity(
                MainActivity.create(context, state, null, staticContentPageId)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
            )
        }

        private fun startCompetitionsActivity(
            context: Context,
            competitionId: String,
            competitionDetailRoute: CompetitionDetailRoute? = null
        ) {
            context.startActivity(
                CompetitionDetailActivity
                    .create(context, competitionId, competitionDetailRoute)
                    .apply {
                        // Only CLEAR_TOP is set here, without SINGLE_TOP. Under the standard
                        // launch mode, an existing instance in the task is finished and recreated
                        // with the new intent.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
            )
        }

        private fun startConnectionsActivity(context: Context, autoSearchId: String) {
           // The main user is read at call time. If it or its id is null, this deep link starts
           // nothing.
           val mainUserId = Environment.current.userRepository.mainUser.value?.id
            mainUserId?.let { Id ->
                context.startActivity(
                    ConnectionsActivity.create(
                        context = context,
                        userId = Id,
                        showSearch = true,
                        firstTab = ConnectionsActivity.Tab.FOLLOWING,
                        autoSearch = autoSearchId
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                )
            }
        }

        private fun startStaticContentPageActivity(context: Context, staticContentPageIdOrSlug: String) {
            context.startActivity(
                StaticContentPageActivity.create(context, staticContentPageIdOrSlug).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }

        private fun handleWebExternalRoute(context: Context, uri: URI) {
            context.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW).apply {
                        // The java.net.URI is converted through its string form, because
                        // Intent.data takes an android.net.Uri.
                        data = Uri.parse(uri.toString())
                    },
                    context.getString(R.string.static_content_page_open_with)
                ).apply {
                    // The flags go on the chooser intent, not on the inner ACTION_VIEW intent.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }

        private fun handleWebInternalRoute(context: Context, uri: URI) {
            context.startActivity(
                WebActivity.instance(context, uri.toString(), null).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }

        private fun startTop100Fragment(context: Context, id: String, resortId: Int?) {
            context.startActivity(
                Top100Fragment.containerActivityIntent(context, id, resortId)
            )
        }

        private fun startScoreboardFragment(context: Context) {
            context.startActivity(ScoreboardFragment.containerActivityIntent(context))
        }
    }

    /**
     * Forwards to the companion, so the same dispatch is reachable both statically and through the
     * BelberoRouter interface.
     */
    override fun handleDeepLink(context: Context, deepLink: DeepLink) = Companion.handleDeepLink(context, deepLink)
}
