/*
 * Unwraps the version compatibility status from its query.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationfoundationkit.Result

internal object FetchVersionCompatibilityResultMapper : (VersionCompatibilityQuery.Data?) -> Result<VersionCompatibilityStatus>? {

    /**
     * Null data or a null status returns null rather than a Failure; otherwise the status comes
     * back as Success.
     */
    override fun invoke(data: VersionCompatibilityQuery.Data?): Result<VersionCompatibilityStatus>? =
        data?.takeIf { it.versionCompatibility != null }?.let { queryResult ->
            Result.Success(queryResult.versionCompatibility!!)
        }

}
