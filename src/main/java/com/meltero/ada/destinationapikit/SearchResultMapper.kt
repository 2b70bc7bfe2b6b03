/*
 * Flattens the search query payload into a SearchResponse of total and ContentEntry items; it
 * always returns Success and never a Failure.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.model.ContentEntry
import com.meltero.ada.destinationapikit.model.SearchResponse
import com.meltero.ada.destinationfoundationkit.Result

internal object SearchResultMapper {
    operator fun invoke(data: SearchQuery.Data?): Result<SearchResponse> {
        return if (data != null) {
            // Entries keep their order and are copied field by field into ContentEntry, from id
            // through image URL.
            Result.Success(
                SearchResponse(
                    data.search.total,
                    data.search.entries
                        .map { entry ->
                            ContentEntry(
                                entry.id,
                                entry.contentType,
                                entry.title,
                                entry.subTitle,
                                entry.imageUrl
                            )
                        }
                )
            )
        } else {
            // A null payload becomes an empty response with total 0, so callers see an empty
            // result rather than an error.
            Result.Success(SearchResponse(0, emptyList()))
        }
    }
}
