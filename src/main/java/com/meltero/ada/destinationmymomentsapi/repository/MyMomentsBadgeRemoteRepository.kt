/*
 * Fetches badge items from the moments API, either one by one, as a plain list, or as paged
 * LiveData. Both pager overloads pass the caller's mapper and a fetch block to the inherited
 * getPage. The first fetches every badge item. The second loads one adventure and keeps only its
 * items typed BADGE.
 */
package com.meltero.ada.destinationmymomentsapi.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.meltero.ada.destinationexternalapi.map
import com.meltero.ada.destinationgamificationapi.repository.BasePagingRemoteRepository
import com.meltero.ada.destinationmymomentsapi.MyMomentApi
import com.meltero.ada.destinationmymomentsapi.MyMomentsApiClient
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationmymomentsapi.model.RemoteItemType

class MyMomentsBadgeRemoteRepository(
    private val apiClient: MyMomentApi = MyMomentsApiClient().myMomentsApi
) : BasePagingRemoteRepository() {

    suspend fun getBadge(id: String) =
        apiClient.getItem(id, RemoteItemType.BADGE)

    suspend fun getBadges() =
        apiClient.getItems(RemoteItemType.BADGE, null, null)

    fun <T : Any> getBadgePager(
        mapper: suspend (data: List<RemoteItem>, remoteItems: List<T>) -> Unit
    ): LiveData<PagingData<T>> = getPage(mapper = mapper) {
        apiClient.getItems(RemoteItemType.BADGE, null, null)
    }

    fun <T : Any> getBadgePager(

        adventureId: String,
        mapper: suspend (data: List<RemoteItem>, remoteItems: List<T>) -> Unit
    ): LiveData<PagingData<T>> = getPage(mapper = mapper) {
        // A null items list becomes an empty list, so an adventure without items gives an empty
        // badge page instead of null.
        apiClient.getAdventure(adventureId)
            .map { adventure -> adventure.items?.filter { it.type == RemoteItemType.BADGE } ?: listOf() }
    }
}
