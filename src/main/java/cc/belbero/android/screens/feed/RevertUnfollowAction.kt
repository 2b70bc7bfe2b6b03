/*
 * Applied to a profile, it calls follow with the bound user. The body matches FollowUserAction's.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.follow

internal class RevertUnfollowAction(private val mainFeedItemUser: FeedItemUser) :
    (FeedUserProfile) -> Unit {

    override fun invoke(userProfile: FeedUserProfile) {
        userProfile.follow(mainFeedItemUser)
    }
}
