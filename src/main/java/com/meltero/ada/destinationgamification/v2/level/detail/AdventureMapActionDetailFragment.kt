package com.meltero.ada.destinationgamification.v2.level.detail

/**
 * Both sides of the camera rationale request must use this exact key.
 */
private const val CAMERA_RATIONALE_REQUEST_KEY =
    "CAMERA_RATIONALE_REQUEST_KEY"

private const val SQUARE_IMAGE_TYPE = 0
