/*
 * Feed user identity with id lists of followers and of followed users, the latter mutable.
 */
package cc.belbero.skilinekit.networking.model

data class FeedItemUser(
    val id: String,
    val username: String,
    val name: String?,
    val initials: String?,
    val photoUrl: String,
    val followers: List<String>,
    val followed: MutableList<String>
) {
    companion object
}
