/*
 * Defines the view type number that ActivityHolderWrapper reports for activity rows.
 */
package com.meltero.ada.destinationgamification.activity.list

const val ACTIVITY_HOLDER_TYPE = 0x0
