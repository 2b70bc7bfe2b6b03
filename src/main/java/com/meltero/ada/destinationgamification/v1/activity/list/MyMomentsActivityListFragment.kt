package com.meltero.ada.destinationgamification.v1.activity.list

private const val EXTRA_ACTIVITY_LIST_POSITION = "EXTRA_ACTIVITY_LIST_POSITION"
/**
 * Must stay equal to the key MyMomentsActivityListFragmentArgs uses for map bounds.
 */
private const val EXTRA_MAP_BOUNDS = "activitiesMapBounds"
