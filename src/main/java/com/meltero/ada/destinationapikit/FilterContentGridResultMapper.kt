/*
 * Unwraps the filter-content-grid result unchanged.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object FilterContentGridResultMapper : (FilterContentGridQuery.Data?) -> Result<FilterContentGridQuery.FilterContentGrid>? {

    /**
     * Null data or a null grid yields null instead of a Failure; otherwise the grid is returned as
     * Success.
     */
    override fun invoke(data: FilterContentGridQuery.Data?): Result<FilterContentGridQuery.FilterContentGrid>? =
        data?.takeIf { it.filterContentGrid != null }?.let { gridItem ->
            Result.Success(gridItem.filterContentGrid!!)
        }

}
