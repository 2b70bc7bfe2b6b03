package com.meltero.ada.destinationgamificationapi.v2.model

interface GamificationProgressCalculable {

    val maxActions: Int?
    val maxPoints: Int?
    val completedActions: Int?
    val achievedPoints: Int?


    // Linear adventures count actions, others count points; a missing or non-positive maximum divides by 1.
    fun getCompletedPercentage(isLinear: Boolean): Int {
        return if (isLinear) {
            ((completedActions ?: 0) * 100) / (maxActions?.takeIf { it > 0 } ?: 1)
        } else {
            ((achievedPoints ?: 0) * 100) / (maxPoints?.takeIf { it > 0 } ?: 1)
        }
    }

    /**
     * Only LINEAR counts actions; every other type falls back to points.
     */
    fun getCompletedPercentage(type: AdventureTypeRemote): Int {
        return getCompletedPercentage(type == AdventureTypeRemote.LINEAR)
    }
}
