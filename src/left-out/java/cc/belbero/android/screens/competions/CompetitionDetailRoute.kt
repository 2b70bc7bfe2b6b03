/*
 * Names the two sections of a competition's detail view, badges and rankings.
 */
package cc.belbero.android.screens.competions

enum class CompetitionDetailRoute {
	BADGES,
	RANKINGS
}
