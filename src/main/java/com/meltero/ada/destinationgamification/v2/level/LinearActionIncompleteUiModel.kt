/*
 * Holds an uncompleted linear step; unlike the completed model, whoever builds it passes hasCircle
 * in per instance.
 */
package com.meltero.ada.destinationgamification.v2.level

data class LinearActionIncompleteUiModel(
    override val id: Int,
    override val index: Int,
    override val actionId: String,
    override val title: String,
    override val subTitle: String?,
    override val hasCircle: Boolean,
    override val maxIndex: Int,
    override val marker: AdventureMapClusterItem?,
) : LinearActionUiModel, IncompleteActionUiModel
