/*
 * Contract for queueing badge collections that failed, wiping that queue and replaying it later.
 * The save result reports whether the failure was queued.
 */
package com.meltero.ada.destinationgamification.v1.sync

import android.location.Location
import com.meltero.ada.destinationexternalapi.Result

interface GamificationNotCollectedEntityRepository {
    suspend fun saveNotCollectedEntity(
        ex: Exception,
        result: Result<*>,
        contentId: String,
        qrCodeId: String,
        location: Location
    ): Boolean

    suspend fun clear()

    suspend fun sync()
}
