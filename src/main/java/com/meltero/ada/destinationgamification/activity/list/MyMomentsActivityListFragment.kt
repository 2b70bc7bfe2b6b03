package com.meltero.ada.destinationgamification.activity.list

private const val EXTRA_ACTIVITY_LIST_POSITION = "EXTRA_ACTIVITY_LIST_POSITION"
/**
 * Must match the bounds key that MyMomentsActivityListFragmentArgs writes and reads.
 */
private const val EXTRA_MAP_BOUNDS = "activitiesMapBounds"
