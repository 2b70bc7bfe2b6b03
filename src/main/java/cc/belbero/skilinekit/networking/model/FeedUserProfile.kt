/*
 * Feed profile holding full FeedItemUser objects for followers and followed, both reassignable
 * properties.
 */
package cc.belbero.skilinekit.networking.model

data class FeedUserProfile(
    val id: String,
    val username: String,
    val name: String?,
    val photoUrl: String,
    var followers: List<FeedItemUser>,
    var followed: MutableList<FeedItemUser>
) {
    companion object
}
