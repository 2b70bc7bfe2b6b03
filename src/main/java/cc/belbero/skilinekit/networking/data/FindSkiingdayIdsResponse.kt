/*
 * Holds the list of SkiingdayId values that a skiing-day id lookup returns.
 */
package cc.belbero.skilinekit.networking.data

data class FindSkiingdayIdsResponse(
    val skiingdayIds: List<SkiingdayId>,
)
