/*
 * Models deep-link destinations as a closed set of routes, each carrying the ids or URI its screen
 * needs, and each exposing force.
 */
package cc.belbero.skilinekit.deeplink

import java.net.URI

/**
 * Subclasses call Route() without arguments, so routes that don't override force always report
 * true.
 */
sealed class Route(open val force: Boolean = true) {
    data class Feed(override val force: Boolean = true) : Route()
    data class AllTime(override val force: Boolean = true) : Route()
    data class Competitions(override val force: Boolean = true) : Route()
    data class StaticContentPageMainScreen(val id: String, override val force: Boolean = true) : Route()
    data class CompetitionsWithLinkNameOrId(val linkNameOrId: String) : Route()
    data class CompetitionsRankings(val linkNameOrId: String) : Route()
    data class CompetitionsBadges(val linkNameOrId: String) : Route()
    data class StaticContentPage(val id: String) : Route()
    data class SkiingDays(override val force: Boolean = true) : Route()
    data class Wallet(override val force: Boolean = true) : Route()
    /**
     * WebInternal and WebExternal hold the same URI type and differ only by class.
     */
    data class WebInternal(val uri: URI) : Route()
    data class WebExternal(val uri: URI) : Route()
    data class SkiingDay(val skiingdayId: Long, val userId: String) : Route()
    data class AddFriend(val id: String) : Route()
    /**
     * resortId is null unless given.
     */
    data class Top100Ranking(val id: String, val resortId: Int? = null) : Route()
    /**
     * Routes without arguments are single objects.
     */
    object Scoreboard : Route()
    object AddTicket : Route()
}
