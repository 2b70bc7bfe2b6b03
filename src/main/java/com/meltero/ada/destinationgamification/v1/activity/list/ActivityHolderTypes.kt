/*
 * Defines the view type id that ActivityHolderWrapper reports for activity rows.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

internal const val ACTIVITY_HOLDER_TYPE = 0
