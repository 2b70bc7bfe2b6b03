package com.meltero.ada.destinationgamificationapi.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationgamificationapi.PAGE_LIMIT

abstract class BasePagingRemoteRepository {

    /**
     * Loads paged data as LiveData.
     *
     * @param mapper Function-object which maps the received content into the output list.
     * This mapper is invoked by a [GamificationItemPagingDataSource] on a background-thread.
     * @param receiveContent Function-object to receive the content from.
     * @return LiveData of the paged data.
     */
    protected fun <IN, OUT : Any> getPage(mapper: suspend (IN, MutableList<OUT>) -> Unit, receiveContent: suspend () -> Result<IN>): LiveData<PagingData<OUT>> {

        // Each refresh builds a new GamificationItemPagingDataSource from the factory, so
        // receiveContent runs again. Page size 40 is requested, but the source ignores it and
        // returns everything in one page.
        val pager = Pager(
            config = PagingConfig(
                    pageSize = PAGE_LIMIT,
                    initialLoadSize = PAGE_LIMIT
            ),
            pagingSourceFactory = { GamificationItemPagingDataSource(receiveContent, mapper) }
        )

        return pager.liveData
    }

}
