/*
 * Turns a URI whose path contains "competition" into a competition route. Path segments equal to
 * "competition" or "competitions", in any case, are dropped, along with blank ones, and the route
 * is chosen by how many segments remain.
 */
package cc.belbero.skilinekit.deeplink

import java.net.URI

internal class CompetitionsUriToDeepLinkHelper {

    companion object {
        fun process(uri: URI, force: Boolean): DeepLink? {
            if (uri.isCompetitions()) {
                // For example, "/competitions/abc/rankings" becomes ["abc", "rankings"], which
                // gives CompetitionsRankings("abc").
                val pathSegments = uri.path.split("/").filterNot {
                    it.lowercase() == COMPETITION || it.lowercase() == COMPETITIONS || it.isBlank()
                }

                return when {
                    pathSegments.isEmpty() -> DeepLink(Route.Competitions(force))
                    pathSegments.size == 1 -> DeepLink(Route.CompetitionsWithLinkNameOrId(pathSegments.first()))
                    // Three or more segments, or a second segment other than badges or rankings,
                    // give null.
                    pathSegments.size == 2 -> when (pathSegments[1].lowercase()) {
                        "badges" -> DeepLink(Route.CompetitionsBadges(pathSegments.first()))
                        "rankings" -> DeepLink(Route.CompetitionsRankings(pathSegments.first()))
                        else -> null
                    }
                    else -> null
                }
            }

            return null
        }

        /**
         * This is a case-insensitive substring test, so it also matches "competitions" or a longer
         * word that contains it.
         */
        private fun URI.isCompetitions(): Boolean = pathWithOutParams.lowercase().contains(COMPETITION)
    }
}
