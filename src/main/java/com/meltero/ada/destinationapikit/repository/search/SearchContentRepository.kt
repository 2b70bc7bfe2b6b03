/*
 * Builds paged search results over a fixed set of content types, optionally narrowed by channels.
 * The caller's mapper turns each raw response into items of its own type. The query parameters are
 * fixed once at construction, and every paging source the pager creates shares them.
 */
package com.meltero.ada.destinationapikit.repository.search

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.PAGE_LIMIT
import com.meltero.ada.destinationapikit.model.SearchResponse
import com.meltero.ada.destinationapikit.repository.search.SearchPagingDataSource.SearchPageRequest

private const val QUERY_CONTENT_TYPE_FIELD = "contentType"

/**
 * Sent as one comma-separated value under the contentType key.
 */
private const val QUERY_CONTENT_TYPES = "story,staticContentPage,product,serviceProvider,tour"

private const val QUERY_CHANNELS_FIELD = "channels"

class SearchContentRepository(
    private val apiClient: DestinationApiClient,
    private val contentChannels: List<String>?
) {

    private val queryParams = mutableMapOf<String, String>().apply {
        put(QUERY_CONTENT_TYPE_FIELD, QUERY_CONTENT_TYPES)
        // The channels key is left out when the list is null or empty, so an empty list acts as no
        // filter. For example, ["a", "b"] is sent as "a,b".
        if (!contentChannels.isNullOrEmpty()) {
            put(QUERY_CHANNELS_FIELD, contentChannels.joinToString(",") { it })
        }
    }

    fun <T : Any> getSearchContentPager(
        searchedText: String,
        mapper: suspend (SearchResponse, MutableList<T>) -> Unit
    ): LiveData<PagingData<T>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_LIMIT, initialLoadSize = PAGE_LIMIT),
            pagingSourceFactory = {
                SearchPagingDataSource(
                    apiClient,
                    request = SearchPageRequest(
                        searchedText,
                        queryParams
                    ),
                    mapper = mapper
                )
            }
        ).liveData
    }
}
