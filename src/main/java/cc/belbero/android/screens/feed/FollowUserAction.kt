/*
 * Function value bound to one feed user. Applying it to a profile calls follow with that whole
 * user object.
 */
package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.networking.model.follow

internal class FollowUserAction(private val mainFeedItemUser: FeedItemUser) :
    (FeedUserProfile) -> Unit {

    override fun invoke(userProfile: FeedUserProfile) {
        userProfile.follow(mainFeedItemUser)
    }
}
