/*
 * Loads badge items through a GamificationApiV1 client, as a single item, as one Result list, or
 * as LiveData of PagingData. Each pager gives the inherited getPage the caller's mapper and a
 * loader lambda, with the badge list taken either from all badges or from one adventure.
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
 * Any GamificationApiV1 can be injected; otherwise a fresh GamificationApiClient is created for
 * each instance.
 */
class GamificationBadgeRemoteRepository(
    private val apiClient: GamificationApiV1 = GamificationApiClient().v1
) : BasePagingRemoteRepository() {
    suspend fun getBadge(id: String): Result<RemoteItem> {
        return apiClient.getItem(id, RemoteItemType.BADGE)
    }

    suspend fun getBadges(): Result<List<RemoteItem>> {
        return apiClient.getItems(RemoteItemType.BADGE, null, null)
    }

    /**
     * The mapper receives the fetched RemoteItem list together with a MutableList of T.
     */
    fun <T : Any> getBadgePager(mapper: suspend (List<RemoteItem>, MutableList<T>) -> Unit): LiveData<PagingData<T>> {
        return getPage(mapper) {
            apiClient.getItems(RemoteItemType.BADGE, null, null)
        }
    }

    fun <T : Any> getBadgePager(
        adventureId: String,
        mapper: suspend (List<RemoteItem>, MutableList<T>) -> Unit
    ): LiveData<PagingData<T>> {
        // Adventure items of other types are dropped, and null items become an empty list.
        return getPage(mapper) {
            // Only the adventure's badge items are paged
            apiClient.getAdventure(adventureId).map { adventure ->
                adventure.items?.filter { it.type == RemoteItemType.BADGE } ?: emptyList()
            }
        }
    }
}
