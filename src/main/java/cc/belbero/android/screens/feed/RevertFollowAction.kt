/*
 * Applied to a profile, it calls unfollow with the bound user's id. The body matches
 * UnfollowUserAction's.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.unfollow

internal class RevertFollowAction(private val mainFeedItemUser: FeedItemUser) :
    (FeedUserProfile) -> Unit {

    override fun invoke(userProfile: FeedUserProfile) {
        userProfile.unfollow(mainFeedItemUser.id)
    }
}
