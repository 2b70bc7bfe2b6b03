/*
 * Holds an uncompleted point action; it has the same fields as the completed model and differs
 * only in its IncompleteActionUiModel type.
 */
package com.meltero.ada.destinationgamification.v2.level

data class PointActionIncompleteUiModel(
    override val id: Int,
    override val index: Int,
    override val actionId: String,
    override val title: String,
    override val subTitle: String?,
    override val marker: AdventureMapClusterItem?,
) : IncompleteActionUiModel
