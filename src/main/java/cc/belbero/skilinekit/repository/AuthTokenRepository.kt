/*
 * Serves auth tokens to TokenProvider callers from stored user rows, running every DAO call on the
 * IO dispatcher.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.util.TokenProvider
import cc.belbero.skilinekit.model.UserEntityDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthTokenRepository(
    private val userEntityDao: UserEntityDao
) : TokenProvider {
    override suspend fun getToken(userId: String?): String? {
        return withContext(Dispatchers.IO) {
            // The code falls back to the main user's token when userId is null, and also when that
            // user or its token is missing.
            userId?.let { userEntityDao.userEntityById(it)?.authToken?.value }
                ?: userEntityDao.mainUserEntity()?.authToken?.value
        }
    }

    override suspend fun clearToken() {
        withContext(Dispatchers.IO) {
            // Only the main user's token is cleared; with no main user, nothing is written.
            userEntityDao.mainUserEntity()?.let { user ->
                user.authToken = null
                userEntityDao.update(user)
            }
        }
    }
}
