/*
 * Builds one MapApiResponseItem per map entry, each paired with the query's total.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationfoundationkit.Result

internal object FetchMapContentResultMapper : (FilterContentMapQuery.Data?) -> Result<List<MapApiResponseItem>>? {

    /**
     * Null data, map or entries yields null rather than a Failure; an empty entries list yields an
     * empty Success.
     */
    override fun invoke(data: FilterContentMapQuery.Data?): Result<List<MapApiResponseItem>>? =
        data?.filterContentMap?.takeIf { it.entries != null }?.let { mapQuery ->
            Result.Success(
                mapQuery.entries!!.map { MapApiResponseItem(it, mapQuery.total) }
            )
        }

}
