package cc.belbero.skilinekit.repository

import cc.belbero.models.user.BaseUser
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.UserEntity

/**
 * Authenticates each given child and creates a user entity for it.
*/
internal suspend fun UserRepository.receiveChildUsers(
        children: List<BaseUser>,
        parentToken: String
    ): List<UserEntity>
{
    // One entry per child, in input order; a failed authentication never drops a child.
    val users = ArrayList<UserEntity>(children.size)
    // Iterate through the given children.
    for (baseUser in children) {
        val userId = baseUser.id
        // Authenticate the child. Instantiate a user entity with only id and first name if authentication fails.
        users.add(
            when (val authResult = authenticateChild(userId, parentToken)) {
                is Result.Success -> authResult.value
                is Result.Failure -> UserEntity().also {
                    // The fallback holds only id and display name, other fields keep their
                    // defaults, and the failure cause is discarded.
                    it.id = userId
                    it.firstName = baseUser.displayName
                }
            }
        )
    }
    // Return the child user entities.
    return users
}
