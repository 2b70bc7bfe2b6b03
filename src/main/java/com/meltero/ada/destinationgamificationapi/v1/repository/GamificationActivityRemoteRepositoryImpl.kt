/*
 * Implements the activity contract by passing each call to the version 1 gamification API. Some
 * arguments and results are reshaped on the way: the location is split into coordinates, the QR
 * text is encoded, and an adventure's activities are taken out of the adventure.
 */
package com.meltero.ada.destinationgamificationapi.v1.repository

import android.location.Location
import android.util.Base64

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.map
import com.meltero.ada.destinationgamificationapi.GamificationApiClient
import com.meltero.ada.destinationgamificationapi.v1.GamificationApiV1
import com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity

/**
 * Passing a GamificationApiV1 replaces the default, which is built from a new
 * GamificationApiClient.
 */
class GamificationActivityRemoteRepositoryImpl(
    private val apiClient: GamificationApiV1 = GamificationApiClient().v1
) : GamificationActivityRemoteRepository {

    override suspend fun getActivity(activityId: String): Result<RemoteActivity> =
        apiClient.getActivity(activityId)

    override suspend fun collectBadge(id: String, location: Location): Result<CollectItemsResponse> =
        apiClient.collectItems(
            id = id,
            latitude = location.latitude,
            longitude = location.longitude
        )

    override suspend fun getActivities(qrCode: String): Result<List<RemoteActivity>> {
        // The QR code is sent URL-safe Base64 encoded
        val base64QrCode = Base64.encodeToString(qrCode.toByteArray(), Base64.URL_SAFE)
        return apiClient.getActivities(code = base64QrCode)
    }

    override suspend fun getAdventureActivities(adventureId: String): Result<List<RemoteActivity>> {
        // Fetches the whole adventure and keeps only its activities, and a null activities list
        // becomes an empty list.
        return apiClient.getAdventure(adventureId).map { it.activities.orEmpty() }
    }

}
