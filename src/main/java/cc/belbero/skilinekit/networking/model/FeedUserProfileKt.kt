/*
 * Adds or removes followed users matched by id, so follow never adds a second entry for an id
 * already present.
 */
@file:JvmName("FeedUserProfileKt")

package cc.belbero.skilinekit.networking.model

fun FeedUserProfile.follow(feedItemUser: FeedItemUser) {
    val user = followed.firstOrNull { it.id == feedItemUser.id }

    if (user == null) {
        followed.add(feedItemUser)
    }
}

fun FeedUserProfile.unfollow(userId: String) {

    val user = followed.firstOrNull { it.id == userId }

    if (user != null) {
        followed.remove(user)
    }
}
