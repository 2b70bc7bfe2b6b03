/*
 * Exposes paged map content as LiveData. Paging calls the factory for a fresh
 * MapContentPagingSource whenever it needs one, and each source is built with the same client and
 * request.
 */
package com.meltero.ada.destinationapikit.repository.map

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.PAGE_LIMIT
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.model.MapContentRequest

class MapContentRepository(
    private val apiClient: DestinationApiClient
) {

    fun getMapContentPager(
        request: MapContentRequest,
        limit: Int? = null
    ): LiveData<PagingData<MapApiResponseItem>> {
        return Pager(
            config = PagingConfig(pageSize = limit ?: PAGE_LIMIT, initialLoadSize = limit ?: PAGE_LIMIT),
            pagingSourceFactory = {
                MapContentPagingSource(
                    apiClient,
                    request
                )
            }
        ).liveData
    }
}
