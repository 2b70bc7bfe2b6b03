/*
 * Names the two detail sections, badges and rankings.
 */
package cc.belbero.skilineuikit.screens.competions

enum class CompetitionDetailRoute {
    BADGES,
    RANKINGS
}
