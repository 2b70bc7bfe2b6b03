/*
 * Event that carries the activity to put in place, which may be null.
 */
package com.meltero.ada.destinationgamification.v1.activity

data class ReplaceActivityEvent(
    val activity: ActivityUiModel?,
)
