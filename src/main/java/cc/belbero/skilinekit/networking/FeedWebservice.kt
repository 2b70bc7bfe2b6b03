/*
 * Exposes one synchronous method per feed endpoint. Each method builds the matching FeedApi call
 * and runs it through FeedCaller.execute, so every method blocks its thread and returns the Result
 * that execute produces.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.data.FeedResponse
import cc.belbero.skilinekit.networking.data.OkResponse
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile

class FeedWebservice(private val feedCaller: FeedCaller) {
    /**
     * Created once from the caller's Retrofit instance and reused for every request.
     */
    private val webservice: FeedApi = feedCaller.createService(FeedApi::class.java)

    fun feed(authToken: String): Result<FeedResponse> {
        return feedCaller.execute(this.webservice.feed(authToken))
    }

    fun followed(authToken: String): Result<List<FeedItemUser>> {
        return feedCaller.execute(this.webservice.followed(authToken))
    }

    /**
     * followUsername, followEmail and follow each return a FeedItemUser, addressing the user by
     * username, email or id respectively.
     */
    fun followUsername(username: String, authToken: String): Result<FeedItemUser> {
        return feedCaller.execute(this.webservice.followUsername(username, authToken))
    }

    fun followEmail(email: String, authToken: String): Result<FeedItemUser> {
        return feedCaller.execute(this.webservice.followEmail(email, authToken))
    }

    fun follow(userId: String, authToken: String): Result<FeedItemUser> {
        return feedCaller.execute(this.webservice.follow(userId, authToken))
    }

    fun unfollow(userId: String, authToken: String): Result<OkResponse> {
        return feedCaller.execute(this.webservice.unfollow(userId, authToken))
    }

    fun profile(userId: String, authToken: String): Result<FeedUserProfile> {
        return feedCaller.execute(this.webservice.profile(userId, authToken))
    }

    /**
     * The item's type value and id fill the item/{type}/{itemId} path, and unlike reuses the same
     * pair with DELETE.
     */
    fun like(item: FeedItem, authToken: String): Result<OkResponse> {
        return feedCaller.execute(this.webservice.like(item.type.value, item.id, authToken))
    }

    fun unlike(item: FeedItem, authToken: String): Result<OkResponse> {
        return feedCaller.execute(this.webservice.unlike(item.type.value, item.id, authToken))
    }
}
