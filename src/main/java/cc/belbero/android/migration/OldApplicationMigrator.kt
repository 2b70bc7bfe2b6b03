/*
 * Deletes old files, then moves a saved auth token into the user repository before clearing the
 * old preferences. The callback runs last.
 */
package cc.belbero.android.migration

import cc.belbero.skilinekit.repository.UserRepository

class OldApplicationMigrator(
    private val oldApplicationData: OldApplicationData,
    private val userRepository: UserRepository
) {

    suspend fun migrateIfNeeded(afterMigrateIfNeeded: () -> Unit) {

        if (oldApplicationData.oldDatabase.exists() || oldApplicationData.oldSkimoviesCache.exists()) {
            oldApplicationData.clearOldFiles()
        }

        val authToken = oldApplicationData.oldAuthToken

        // A null or empty token skips the refresh.
        if (authToken?.isNotEmpty() == true) {
            userRepository.refreshPersistedMainUser(authToken)
            // Runs only after the refresh returns. If the refresh throws, the token stays and the
            // callback is not called.
            oldApplicationData.clearOldPreferences()
        }

        afterMigrateIfNeeded()
    }
}
