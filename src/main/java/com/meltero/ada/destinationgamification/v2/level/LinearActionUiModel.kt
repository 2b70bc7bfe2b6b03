package com.meltero.ada.destinationgamification.v2.level

/**
 * Adds to ActionUiModel the fields both linear step models share.
 */
interface LinearActionUiModel : ActionUiModel {
    val maxIndex: Int
    val hasCircle: Boolean
}
