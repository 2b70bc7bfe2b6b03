package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.UserEntity

/**
 * Synchronizes the james user with the data of the belbero user, including the
 * personalisation settings.
 */
interface SyncJamesUsersUseCase {
    /**
     * Returns nothing, so any failure can only surface as an exception.
     */
    suspend operator fun invoke(authToken: String, user: UserEntity)
}
