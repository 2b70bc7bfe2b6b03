@file:JvmName("GamificationNotCollectedEntityRepositoryKt")

package com.meltero.ada.destinationgamification.v1.sync

/**
 * Event type for every collect failure tracked by saveNotCollectedEntity.
 */
internal const val TRACKING_ERROR_TYPE = "mymoments error"
internal const val ERROR = "Error"

// Error codes: 1 and 4 are set locally, 400 and 409 come from the backend
internal const val COLLECT_ITEM_UNKNOWN_ERROR_CODE = 1
internal const val COLLECT_ITEM_NETWORK_ERROR_CODE = 4
internal const val COLLECT_ITEM_WRONG_PARAMETER_CODE = 400
internal const val COLLECT_ITEM_ALREADY_COLLECTED_CODE = 409
