/*
 * Wraps the version 2 gamification API for adventures, badges, awards, rewards and check-ins. Each
 * method passes its arguments to `GamificationApiV2`, packing them into request objects where the
 * endpoint takes a body, and returns the API's `Result` unchanged, with no caching, retry or
 * mapping here. The methods share no mutable state, so they can be called in any order. Callers
 * get API errors through the returned `Result`, not through extra handling in this class.
 */
package com.meltero.ada.destinationgamificationapi.v2.repository

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationgamificationapi.GamificationApiClient
import com.meltero.ada.destinationgamificationapi.repository.BasePagingRemoteRepository
import com.meltero.ada.destinationgamificationapi.v2.EventResponse
import com.meltero.ada.destinationgamificationapi.v2.GamificationApiV2
import com.meltero.ada.destinationgamificationapi.v2.GeofenceRequest
import com.meltero.ada.destinationgamificationapi.v2.QrCodeRequest
import com.meltero.ada.destinationgamificationapi.v2.RedeemRequest
import com.meltero.ada.destinationgamificationapi.v2.ResetRequest
import com.meltero.ada.destinationgamificationapi.v2.RewardResponse
import com.meltero.ada.destinationgamificationapi.v2.StartAdventureRequest
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote
import com.meltero.ada.destinationgamificationapi.v2.model.RewardTypeRemote

/**
 * The API defaults to the `v2` property of a new `GamificationApiClient`, and a different
 * `GamificationApiV2` can be passed in instead, for example in tests.
 */
class GamificationAdventureRemoteRepository(
    private val apiClient: GamificationApiV2 = GamificationApiClient().v2,
) : BasePagingRemoteRepository() {

    suspend fun getAdventure(adventureId: String): Result<AdventureRemote> {
        return apiClient.getAdventure(adventureId)
    }

    suspend fun getAdventures(): Result<List<AdventureRemote>> {
        return apiClient.getAdventures()
    }

    suspend fun getBadge(id: String, stepId: String): Result<BadgeRemote> {
        // Badges and awards are fetched with the same id and step id, and the `RewardTypeRemote`
        // value is what tells the two kinds of reward apart.
        return apiClient.getBadge(id, stepId, RewardTypeRemote.BADGE.value)
    }

    suspend fun getAward(id: String, stepId: String): Result<AwardRemote> {
        return apiClient.getAward(id, stepId, RewardTypeRemote.AWARD.value)
    }

    suspend fun getRewards(): Result<RewardResponse> {
        return apiClient.getRewards()
    }

    /**
     * The adventure id is sent inside a `StartAdventureRequest` body, and the call returns the
     * adventure as the API reports it after the start.
     */
    suspend fun startAdventure(adventureId: String): Result<AdventureRemote> {
        return apiClient.startAdventure(StartAdventureRequest(adventureId))
    }

    suspend fun qrCode(qrCodeId: String): Result<EventResponse> {
        return apiClient.qrCode(QrCodeRequest(qrCodeId))
    }

    /**
     * Arguments are passed to `GeofenceRequest` in the order id, longitude, latitude, so swapping
     * the two coordinates at a call site would report the wrong position.
     */
    suspend fun geofence(id: String, longitude: Double, latitude: Double): Result<EventResponse> {
        return apiClient.geofence(GeofenceRequest(id, longitude, latitude))
    }

    suspend fun redeemAward(awardId: String, stepId: String): Result<AwardRemote> {
        return apiClient.redeem(RedeemRequest(awardId, stepId))
    }

    /**
     * Every id in the list goes in one `ResetRequest`, so one call covers all the adventures to
     * reset.
     */
    suspend fun resetAdventures(ids: List<String>): Result<Unit> {
        return apiClient.resetAdventures(ResetRequest(ids))
    }
}
