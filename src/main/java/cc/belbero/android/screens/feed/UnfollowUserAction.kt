/*
 * Bound to one feed user. Applied to a profile, it calls unfollow with only that user's id, not
 * the whole object.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.unfollow

internal class UnfollowUserAction(private val mainFeedItemUser: FeedItemUser) :
    (FeedUserProfile) -> Unit {

    override fun invoke(userProfile: FeedUserProfile) {
        userProfile.unfollow(mainFeedItemUser.id)
    }
}
