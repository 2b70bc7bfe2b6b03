package cc.belbero.skilinekit.repository

import cc.belbero.api.user.GetUserRequest
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.UserEntity

/**
 * The actual web service call to fetch a user from the backend.
*/
internal class UserEntityFetch(private val repository: UserRepository, private val userId: String)
    : () -> UserEntity
{
    override fun invoke(): UserEntity {
        // Builds a fresh entity from the server user, so no locally stored fields are carried
        // over.
        val user = repository.userWebservice.getUser(GetUserRequest().apply { this.userId = this@UserEntityFetch.userId }).user
        return UserEntity().apply { this.mapFrom(user) }
    }
}
