/*
 * Fetches the server's compatibility status for an app version code, as a success or a failure.
 */
package com.meltero.ada.destinationversioncheck

import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationfoundationkit.Result

interface VersioningRepository {

    suspend fun fetchVersionCompatibility(version: Int): Result<VersionCompatibilityStatus>

}
