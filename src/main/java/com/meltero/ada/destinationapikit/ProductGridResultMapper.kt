/*
 * Wraps the filter content grid from the query payload in Success, or returns null when the
 * payload or the grid is absent.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object ProductGridResultMapper {
    operator fun invoke(data: FilterContentGridQuery.Data?): Result<FilterContentGridQuery.FilterContentGrid>? {
        val productGrid: FilterContentGridQuery.FilterContentGrid? = data?.filterContentGrid
        if (productGrid != null) {
            return Result.Success(productGrid)
        }
        // Null, not a Failure, marks a missing grid.
        return null
    }
}
