/*
 * Holds one level's counts, points and steps, all nullable except id, and exposes them through
 * GamificationProgressCalculable.
 */
package com.meltero.ada.destinationgamificationapi.v2.model

data class AdventureLevelRemote(
    val id: String,
    val numberOfActions: Int? = null,
    val numberOfBadges: Int? = null,
    val numberOfAwards: Int? = null,
    val numberOfCompletedActions: Int? = null,
    val numberOfCompletedBadges: Int? = null,
    val numberOfCompletedAwards: Int? = null,
    override val achievedPoints: Int? = null,
    override val maxPoints: Int? = null,
    val completed: Boolean? = null,
    val unlocked: Boolean? = null,
    val steps: List<StepRemote>? = null
) : GamificationProgressCalculable {
  /**
   * Maps the interface's action total onto numberOfActions, so a null count stays null.
   */
  override val maxActions: Int? get() = numberOfActions
  /**
   * Likewise reads numberOfCompletedActions on each access, with no separate stored copy.
   */
  override val completedActions: Int? get() = numberOfCompletedActions
}
