/*
 * Turns a version code into a status through the repository; a failed fetch counts as LIVE, so no
 * update screen appears.
 */
package com.meltero.ada.destinationversioncheck

import com.meltero.ada.destinationfoundationkit.Result

class VersioningChecker(private val versioningRepository: VersioningRepository) {

    suspend fun getVersioningStatus(version: Int): VersionStatus {
        val result = versioningRepository.fetchVersionCompatibility(version)
        return when (result) {
            is Result.Success -> VersionStatus.from(result.value.rawValue)
            is Result.Failure -> VersionStatus.LIVE
        }
    }

}
