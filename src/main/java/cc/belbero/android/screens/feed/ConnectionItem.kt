/*
 * Derives display values for one feed user as seen by the current user: follow shows for anyone
 * not followed and not oneself, unfollow only for a followed user other than oneself.
 */
package cc.belbero.android.screens.feed

import android.view.View
import cc.belbero.skilinekit.networking.model.FeedItemUser

class ConnectionItem(
        val user: FeedItemUser,
        myUserId: String
) {
    val userId = user.id
    val photoUrl = user.photoUrl
    val name = user.username
    val followButtonVisibility = if (user.followers.contains(myUserId) || user.id == myUserId) {
        View.GONE
    } else {
        View.VISIBLE
    }
    val unfollowButtonVisibility = if (user.followers.contains(myUserId) && user.id != myUserId) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
