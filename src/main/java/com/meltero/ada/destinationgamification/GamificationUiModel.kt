/*
 * Base for UI items: an overridable id plus a fixed type.
 */
package com.meltero.ada.destinationgamification

abstract class GamificationUiModel(open val id: String, val type: GamificationUIModelType)
