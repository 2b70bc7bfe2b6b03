/*
 * Derives display names and initials from a UserEntity and builds a FeedItemUser from one with
 * empty follow lists. It also adds or removes ids in the followed list, and follow skips ids
 * already present.
 */
@file:JvmName("FeedItemUserKt")

package cc.belbero.skilinekit.networking.model

import cc.belbero.skilinekit.model.UserEntity

fun UserEntity.name(): String? {
    // Yields null if either part is missing, e.g. first "Ana" with last null gives null.
    return (firstName ?: return null) + " " +  (lastName ?: return null)
}

fun UserEntity.initials(): String {
    val firstInitial = firstName?.firstOrNull() ?: ""
    val lastInitial = lastName?.firstOrNull() ?: ""

    return "$firstInitial$lastInitial"
}

fun FeedItemUser.follow(userId: String) {
    if (!followed.contains(userId)) {
        followed.add(userId)
    }
}

fun FeedItemUser.unfollow(userId: String) {
    followed.remove(userId)
}

fun FeedItemUser.Companion.from(userEntity: UserEntity): FeedItemUser {
    return FeedItemUser(
        id = userEntity.id,
        username = userEntity.username ?: "--",
        name = userEntity.name(),
        initials = userEntity.initials(),
        photoUrl = userEntity.photoUrl ?: "",
        followers = listOf(),
        followed = mutableListOf()
    )
}

fun String.toInitials(): String {
    if (this.isBlank()) return ""
    // Blank pieces from repeated spaces are dropped, so " Ana  Lee " gives "AL".
    val spaces = this.split(" ").filter { it.isNotBlank() }

    return if (spaces.size == 1) {
        spaces[0].substring(0, 2.coerceAtMost(spaces[0].length))
    } else if (spaces.size > 1) {
        "${spaces[0][0]}${spaces[1][0]}"
    } else {
        ""
    }
}
