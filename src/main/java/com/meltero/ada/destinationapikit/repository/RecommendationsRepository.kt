/*
 * Asks the API client for recommendations with the given count, filter, sort, date and id
 * parameters, and turns the returned items into Content models inside a Result.
 */
package com.meltero.ada.destinationapikit.repository

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.UserRecommendationsQuery
import com.meltero.ada.destinationapikit.model.Content
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve

class RecommendationsRepository(
    private val destinationApiClient: DestinationApiClient,
) {

    suspend fun loadDynamicContentGrid(
        numberOfRecommendations: Int,
        filterEngine: String,
        contentGridId: String?,
        currentDate: String?,
        startDate: String?,
        endDate: String?,
        sortEngine: String?,
        categoryIds: List<String>?,
        regionIds: List<String>?,
        channels: List<String>?
    ): Result<List<Content>> {
        val result = destinationApiClient.fetchRecommendations(
            numberOfRecommendations, filterEngine, contentGridId, currentDate, startDate, endDate,
            sortEngine, categoryIds, regionIds, channels
        )
        // resolve runs inside Result.init, so the items are converted only once the fetched list
        // has been resolved.
        return Result.init { result.resolve().map { it.toContent() } }
    }
}

/**
 * Only id and contentType are carried over into the Content model.
 */
private fun UserRecommendationsQuery.Content.toContent() = Content(id = id, contentType = contentType)
