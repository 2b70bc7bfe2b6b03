/*
 * Holds one completed step of a linear action for the level screen, meeting both the linear and
 * the complete action contracts.
 */
package com.meltero.ada.destinationgamification.v2.level

data class LinearActionCompleteUiModel(
    override val id: Int,
    override val index: Int,
    override val actionId: String,
    override val title: String,
    override val subTitle: String?,
    override val maxIndex: Int,
    override val marker: AdventureMapClusterItem?,
) : LinearActionUiModel, CompleteActionUiModel {
    /**
     * Fixed at true, so every completed linear step reports a circle.
     */
    override val hasCircle: Boolean = true
}
