/*
 * Award progress record read by the shared percentage calculation: achievedPoints and
 * completedActions fill the interface directly, and the maxima are mapped below.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class AwardRemote(
    val id: String,
    val stepId: String,
    val levelId: String? = null,
    val adventureId: String? = null,
    val achieved: Boolean? = null,
    val achievedDate: String? = null,
    val redeemed: Boolean? = null,
    val redeemedDate: String? = null,
    val neededPoints: Int? = null,
    override val achievedPoints: Int? = null,
    val neededActions: Int? = null,
    override val completedActions: Int? = null
) : GamificationProgressCalculable {

    /**
     * With neededActions 4 and completedActions 3, a linear adventure reports 75 percent.
     */
    override val maxActions: Int?
        get() = neededActions

    override val maxPoints: Int?
        get() = neededPoints
}
