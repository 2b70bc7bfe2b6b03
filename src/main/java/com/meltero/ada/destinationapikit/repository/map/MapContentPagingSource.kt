/*
 * Loads map content for Paging by turning each page number into a limit and offset request to the
 * API client. Pages have no previous key, and a null refresh key means a refresh starts again at
 * page zero.
 */
package com.meltero.ada.destinationapikit.repository.map

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationfoundationkit.resolve

class MapContentPagingSource(
    private val apiClient: DestinationApiClient,
    private val mapContentRequest: MapContentRequest
) : PagingSource<Int, MapApiResponseItem>() {

    override fun getRefreshKey(state: PagingState<Int, MapApiResponseItem>): Int? = null


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MapApiResponseItem> {
        return try {
            val page = params.key ?: 0
            val limit = params.loadSize
            val offset = limit * page
            val loadResultOf = apiClient.fetchMapContent(mapContentRequest, limit, offset).resolve()
            val itemsSize = loadResultOf.size
            val searchResultFetchedSize = offset + itemsSize
            val totalSize = loadResultOf.find { it.total != null }?.total?.toInt()

            val nextKey =
                if (limit == -1 || totalSize?.compareTo(searchResultFetchedSize) == 0 || loadResultOf.isEmpty() || itemsSize < limit) null else page + 1

            LoadResult.Page(loadResultOf, prevKey = null, nextKey = nextKey)

        } catch (exception: Throwable) {
            LoadResult.Error(exception)
        }
    }
}
