/*
 * Holds a completed point action, which has no maxIndex or hasCircle as linear steps have.
 */
package com.meltero.ada.destinationgamification.v2.level

data class PointActionCompleteUiModel(
    override val id: Int,
    override val index: Int,
    override val actionId: String,
    override val title: String,
    override val subTitle: String?,
    override val marker: AdventureMapClusterItem?,
) : CompleteActionUiModel
