/*
 * Refreshes the persisted main user with its cached auth token, passing null when no main user or
 * token exists.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.GetLoggedInUserResponse
import cc.belbero.skilinekit.foundation.Result

internal suspend fun UserRepository.refreshWithStoredAuthToken(): Result<GetLoggedInUserResponse> = refreshPersistedMainUser(mainUser.value?.authToken?.value)
