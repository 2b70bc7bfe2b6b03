/*
 * Wraps the version 1 gamification API for adventures. The plain suspend calls pass straight
 * through, while two methods give the inherited getPage a loader block and a caller-supplied
 * mapper to produce LiveData of PagingData. One loader fetches the full list, and the other
 * fetches each requested adventure by id and tolerates individual failures.
 */
package com.meltero.ada.destinationgamificationapi.v1.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationgamificationapi.GamificationApiClient
import com.meltero.ada.destinationgamificationapi.repository.BasePagingRemoteRepository
import com.meltero.ada.destinationgamificationapi.v1.GamificationApiV1
import com.meltero.ada.destinationgamificationapi.v1.ResetRequest
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

import timber.log.Timber

class GamificationAdventureRemoteRepository internal constructor(
    internal val apiClient: GamificationApiV1 = GamificationApiClient().v1,
) : BasePagingRemoteRepository() {

    suspend fun getAdventure(adventureId: String): Result<RemoteAdventure> =
        apiClient.getAdventure(adventureId)

    suspend fun getAdventures(): Result<List<RemoteAdventure>> = apiClient.getAdventures()

    suspend fun startAdventure(adventureId: String): Result<RemoteAdventure> =
        apiClient.startAdventure(adventureId)

    suspend fun resetAdventures(ids: List<String>): Result<Unit> =
        apiClient.resetAdventures(ResetRequest(ids))

    fun <T : Any> getAdventurePage(mapper: suspend (List<RemoteAdventure>, MutableList<T>) -> Unit): LiveData<PagingData<T>> =
        getPage(
            mapper = mapper,
            receiveContent = {
                apiClient.getAdventures()
            }
        )

    fun <T : Any> getAdventures(
        adventureId: Array<String>,
        mapper: suspend (List<RemoteAdventure>, MutableList<T>) -> Unit
    ): LiveData<PagingData<T>> = getPage(
        mapper = mapper,
        receiveContent = {
            supervisorScope {
                // Each id maps to one lazy deferred, so each request starts only when it is
                // awaited below, one after another in array order.
                adventureId.map {
                    async(start = CoroutineStart.LAZY) {
                        apiClient.getAdventure(it)
                    }
                }.mapNotNull {
                    // supervisorScope keeps a failing child from cancelling its siblings, and a
                    // thrown exception is logged and that id is dropped.
                    try {
                        it.await()
                    } catch (e: Exception) {
                        Timber.e(e); null
                    }
                }.mapNotNull {
                    // Results that resolve() rejects by throwing are also logged and skipped.
                    try {
                        it.resolve()
                    } catch (e: Exception) {
                        Timber.e(e); null
                    }
                }.let {
                    // For ids a, b and c where b fails, this yields Success with a and c, and an
                    // empty array yields an empty list.
                    Result.Success(it)
                }
            }
        }
    )

}
