/*
 * Loads search results for Paging on a configurable dispatcher, IO by default, asking the client
 * for one offset-based slice at a time. The caller's mapper fills a fresh list from each raw
 * response, and that list becomes the page. Keys are offsets, there is no previous key, and a
 * refresh starts again from offset zero.
 */
package com.meltero.ada.destinationapikit.repository.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.model.SearchResponse
import com.meltero.ada.destinationfoundationkit.resolve

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPagingDataSource<T : Any>(
    private val apiClient: DestinationApiClient,
    private val request: SearchPageRequest,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mapper: suspend (SearchResponse, MutableList<T>) -> Unit
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return withContext(coroutineDispatcher) {
            try {
                val key = params.key ?: 0
                val limit = params.loadSize
                val dataFromNetwork = apiClient.search(
                    request.searchedText,
                    request.queryParams,
                    key,
                    limit
                ).resolve()
                val items = mutableListOf<T>()
                mapper.invoke(dataFromNetwork, items)
                // the key is used as the offset of the next page
                val nextOffset = key + limit
                // Loading continues only while the next offset is below the reported total and the
                // response had entries. For example, offset 20, limit 20 and total 45 give a next
                // key of 40, while a total of 40 ends it.
                val nextPageNumber =
                    if (nextOffset < dataFromNetwork.total && dataFromNetwork.entries.isNotEmpty()) nextOffset else null
                LoadResult.Page(
                    items,
                    null,
                    nextPageNumber
                )
            } catch (exception: Exception) {
                LoadResult.Error(exception)
            }
        }
    }

    data class SearchPageRequest(
        val searchedText: String,
        val queryParams: Map<String, String>
    )
}
