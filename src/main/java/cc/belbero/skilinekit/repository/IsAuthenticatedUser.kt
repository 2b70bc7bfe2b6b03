package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.UserEntity

/**
 * Decides if a user entity holds an auth token.
*/
internal object IsAuthenticatedUser
    : (UserEntity?) -> Boolean
{
    override fun invoke(userEntity: UserEntity?): Boolean {
        // False when the entity, its token or the token value is null.
        return userEntity?.authToken?.value != null
    }
}
