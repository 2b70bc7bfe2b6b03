/*
 * Reads and redeems award items through a GamificationApiV1 client, returning them either as a
 * single Result or as LiveData of PagingData. Both pagers pass the caller's mapper and a loader
 * lambda to the inherited getPage, and differ only in where the award list comes from.
 */
package com.meltero.ada.destinationgamificationapi.v1.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.map
import com.meltero.ada.destinationgamificationapi.GamificationApiClient
import com.meltero.ada.destinationgamificationapi.repository.BasePagingRemoteRepository
import com.meltero.ada.destinationgamificationapi.v1.GamificationApiV1
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType

/**
 * Without an argument, each new repository builds its own GamificationApiClient and uses its v1
 * API.
 */
class GamificationAwardRemoteRepository(
    private val apiClient: GamificationApiV1 = GamificationApiClient().v1
) : BasePagingRemoteRepository() {
    suspend fun getAward(id: String): Result<RemoteItem> {
        return apiClient.getItem(id, RemoteItemType.AWARD)
    }

    /**
     * Unlike getAward, no item type is passed, so the request is keyed by id alone.
     */
    suspend fun redeemAward(id: String): Result<RemoteItem> {
        return apiClient.redeemItem(id)
    }

    suspend fun getAwards(): Result<List<RemoteItem>> {
        return apiClient.getItems(RemoteItemType.AWARD, null, null)
    }

    fun <T : Any> getAwardPager(mapper: suspend (List<RemoteItem>, MutableList<T>) -> Unit): LiveData<PagingData<T>> {
        return getPage(mapper) {
            apiClient.getItems(RemoteItemType.AWARD, null, null)
        }
    }

    fun <T : Any> getAwardPager(
        adventureId: String,
        mapper: suspend (List<RemoteItem>, MutableList<T>) -> Unit
    ): LiveData<PagingData<T>> {
        // An adventure whose items list is null yields an empty list instead of null.
        return getPage(mapper) {
            // Only the adventure's award items are paged
            apiClient.getAdventure(adventureId).map { adventure ->
                adventure.items?.filter { it.type == RemoteItemType.AWARD } ?: emptyList()
            }
        }
    }
}
