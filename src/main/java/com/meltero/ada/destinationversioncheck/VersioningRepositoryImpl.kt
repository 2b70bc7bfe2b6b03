/*
 * Passes the API client's compatibility result through unchanged and only logs it: successes at
 * info level with the version and value, failures at error level with the exception.
 */
package com.meltero.ada.destinationversioncheck

import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationfoundationkit.Result
import timber.log.Timber

class VersioningRepositoryImpl(
    private val destinationApiClient: DestinationApiClient
) : VersioningRepository {

    override suspend fun fetchVersionCompatibility(version: Int): Result<VersionCompatibilityStatus> =
        destinationApiClient.fetchVersionCompatibility(version).also { result ->
            if (result is Result.Success)
                Timber.i("Fetched compatibility for version $version: ${result.value} ")
            else if (result is Result.Failure)
                Timber.e(result.exception,"fetchVersionCompatibility failed")
        }

 }
