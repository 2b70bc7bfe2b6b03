/*
 * Declares the suspend contract for remote activity calls: fetching one activity, collecting a
 * badge at a device location, listing activities by a scanned QR code, and listing an adventure's
 * activities.
 */
package com.meltero.ada.destinationgamificationapi.v1.repository

import android.location.Location

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity

interface GamificationActivityRemoteRepository {
    suspend fun getActivity(activityId: String): Result<RemoteActivity>
    suspend fun collectBadge(id: String, location: Location): Result<CollectItemsResponse>
    suspend fun getActivities(qrCode: String): Result<List<RemoteActivity>>
    suspend fun getAdventureActivities(adventureId: String): Result<List<RemoteActivity>>
}
