/*
 * Models an adventure with a required id and optional type, status, dates, badge, award and action
 * counts, and levels. Every other field is nullable and defaults to null. The four overridden
 * fields supply the values that GamificationProgressCalculable works from.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class AdventureRemote(val id: String,
                           val type: AdventureTypeRemote? = null,
                           val status: AdventureStatusRemote? = null,
                           val activationDate: String? = null,
                           val completionDate: String? = null,
                           val numberOfBadges: Int? = null,
                           val numberOfAwards: Int? = null,
                           val numberOfActions: Int? = null,
                           val numberOfCompletedBadges: Int? = null,
                           val numberOfCompletedAwards: Int? = null,
                           val numberOfCompletedActions: Int? = null,
                           val numberOfLevels: Int? = null,
                           override val maxActions: Int? = null,
                           override val completedActions: Int? = null,
                           override val maxPoints: Int? = null,
                           override val achievedPoints: Int? = null,
                           val levels: List<AdventureLevelRemote>? = null) : GamificationProgressCalculable {
    /**
     * True only when levels is non-null and some level has unlocked set to exactly false. A null
     * list, an empty list, or levels whose unlocked is null all give false.
     */
    val hasLockedLevels: Boolean
        get() = levels?.find { it.unlocked == false } != null
}
