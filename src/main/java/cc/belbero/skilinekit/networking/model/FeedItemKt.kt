/*
 * Flips a user's like on a feed item in place, by adding that user id to likes or removing it.
 */
@file:JvmName("FeedItemKt")

package cc.belbero.skilinekit.networking.model

fun FeedItem.toggleLike(userId: String) {
    when (likes.contains(userId)) {
        false -> {
            likes.add(userId)
        }
        true -> {
            likes.remove(userId)
        }
    }
}
