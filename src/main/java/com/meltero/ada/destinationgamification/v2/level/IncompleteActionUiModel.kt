/*
 * Declares a sealed ActionUiModel subtype, so implementers must share this module.
 */
package com.meltero.ada.destinationgamification.v2.level

sealed interface IncompleteActionUiModel : ActionUiModel
