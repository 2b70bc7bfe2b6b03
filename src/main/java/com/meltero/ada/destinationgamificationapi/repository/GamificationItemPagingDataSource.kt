package com.meltero.ada.destinationgamificationapi.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delivers all content as one page: each load fetches everything, maps it, and reports no
 * neighbouring keys.
 */
class GamificationItemPagingDataSource<IN, OUT : Any>(private val receiveContent: suspend () -> Result<IN>,
                                                private val mapper: suspend (IN, MutableList<OUT>) -> Unit,
                                                private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO)
    : PagingSource<Int, OUT>() {

    /**
     * @param searchedText Text that is searched for.
     * @param queryParams Query parameters used for the search.
     */
    data class SearchPageRequest(
        val searchedText: String,
        val queryParams: Map<String, String>
    )

    /**
     * With no refresh key, a refresh restarts from the initial load, which refetches all content
     * anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, OUT>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OUT> {
        // Fetch and mapping run on coroutineDispatcher, IO by default, keeping mapper off the main
        // thread.
        return withContext(coroutineDispatcher) {
            try {

                // Page key and load size are not passed on; all content is loaded at once
                val currentPage = params.key?.toInt() ?: 0
                val pageSize = params.loadSize

                val response = receiveContent()

                val content = response.resolve()

                val out = mutableListOf<OUT>()
                mapper(content, out)

                // Single page: no previous or next page
                val nextKey = null
                val prevKey = null

                LoadResult.Page(
                        data = out,
                        prevKey = prevKey,
                        nextKey = nextKey)

            } catch (error: Exception) {

                // Any exception from fetching, resolving or mapping becomes an error result for
                // the pager instead of being thrown.
                LoadResult.Error(error)
            }
        }
    }
}
