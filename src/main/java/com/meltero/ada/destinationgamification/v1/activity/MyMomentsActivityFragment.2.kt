package com.meltero.ada.destinationgamification.v1.activity

/**
 * Result keys for the two prompts. They must stay distinct so each result reaches its own
 * listener.
 */
private const val CAMERA_RATIONALE_REQUEST_KEY = "CAMERA_RATIONALE_REQUEST_KEY"
private const val CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY = "CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY"

private const val SHARE_PATH = "gamification/activities"
private const val EXTRA_ACTIVITY_ID = "activityId"
