/*
 * Sends adventure resets to the v1 or v2 remote repository based on the constructor version, then
 * wraps the external-API result in a foundation-kit Result.
 */
package com.meltero.ada.destinationgamificationapi.repository

import com.meltero.ada.destinationexternalapi.resolve
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationgamificationapi.v1.repository.GamificationAdventureRemoteRepository

class GamificationApiRepository(version: Int) {

    /**
     * Only exactly 2 selects v2; any other value, such as 1 or 3, falls back to v1.
     */
    private val isGamificationV2 = version == 2

    /**
     * Both clients are built up front, and the version flag only picks which one each call uses.
     */
    private val gamificationAdventureV1RemoteRepository = GamificationAdventureRemoteRepository()
    private val gamificationAdventureV2RemoteRepository = com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository()

    suspend fun resetAdventures(ids: List<String>): Result<Unit> {

        val result = if (!isGamificationV2) {
            gamificationAdventureV1RemoteRepository.resetAdventures(ids)
        } else {
            gamificationAdventureV2RemoteRepository.resetAdventures(ids)
        }

        return com.meltero.ada.destinationfoundationkit.Result.init {
            result.resolve()
        }
    }
}
