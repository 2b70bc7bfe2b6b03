/*
 * Keeps one state flow per user id with that user's aggregate feed items, loaded from the item web
 * service and, for the main user only, also stored in the inherited file cache. Callers observe
 * getFlowForUser and trigger fetch, which emits Loading, then cached items for the main user, then
 * the remote result or a Failure. resetCache clears the file and every flow, so flows handed out
 * earlier get no further updates. feedItem searches whatever a user's flow currently holds.
 */
package cc.belbero.skilinekit.sync

import cc.belbero.api.item.FindItemsRequest
import cc.belbero.api.item.FindItemsResponse
import cc.belbero.api.item.ItemTypeEnum
import cc.belbero.api.item.ItemWebService
import cc.belbero.models.common.Paging
import cc.belbero.models.common.PermissionException
import cc.belbero.models.common.ValidationFailedException
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.from
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ItemRepository(
    private val itemWebService: ItemWebService,
    private val userRepository: UserRepository,
    filePaths: FilePaths,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CacheFileRepository(filePaths, "ItemResponseCache.json", ioDispatcher) {
    /**
     * Keyed by user id; callers lock the map itself so that getOrPut's check and insert happen as
     * one step.
     */
    private val _aggregateFeedItemsMap =
        Collections.synchronizedMap(mutableMapOf<String, MutableStateFlow<Resource<List<AggregateFeedItem>>>>())

    fun getFlowForUser(userId: String): Flow<Resource<List<AggregateFeedItem>>> {
        return synchronized(_aggregateFeedItemsMap) {
            // The first request for a user creates a flow seeded with an argument-less Success,
            // which fetch later updates in place.
            _aggregateFeedItemsMap.getOrPut(userId) { MutableStateFlow(Resource.Success()) }
        }
    }

    // This fetches the entire item list at once and then replaces the entire cached list.
    suspend fun fetch(user: UserEntity) {
        withContext(ioDispatcher) {
            val feedFlow = synchronized(_aggregateFeedItemsMap) {
                _aggregateFeedItemsMap.getOrPut(user.id) { MutableStateFlow(Resource.Success()) }
            }
            feedFlow.value = Resource.Loading()

            val mainUser = userRepository.mainUserEntity()
            // Other users without public content get an empty Success with no network call; if no
            // main user exists, this applies to every such user.
            if (!user.hasPublicContent && user.id != mainUser?.id) {
                feedFlow.value = Resource.Success()
                return@withContext
            }

            // The main user sees cached items before the network call finishes.
            if (user.id == mainUser?.id) {
                val cache = readCache()
                feedFlow.value = Resource.Success(cache)
            }

            val remoteResource = getRemote(user)
            // This replaces any cached Success, so a failed request leaves the main user's flow in
            // Failure.
            feedFlow.value = remoteResource
        }
    }

    private suspend fun getRemote(user: UserEntity): Resource<List<AggregateFeedItem>> {
        return try {
            // A missing main user throws here, and the catch turns that into a Failure.
            val mainUser = userRepository.mainUser.value ?: throw Exception("Not authenticated.")

            val response = findItems(user.id)

            val isMainUser = mainUser.id == user.id
            val feedItems = response.convertToItemsList(
                user = FeedItemUser.from(user),
                isSkiCalendarPublic = isMainUser || user.isSkiCalendarPublic,
                isMediaPublic = isMainUser || user.isMediaPublic,
            )

            if (isMainUser) {
                // write cache only for main user
                writeCache(feedItems)
            }

            val successValue = Resource.Success(feedItems)
            // Uses ?. so an entry removed by resetCache during the request is not recreated.
            synchronized(_aggregateFeedItemsMap) { _aggregateFeedItemsMap[user.id]?.value = successValue }
            successValue
        } catch (exception: Exception) {
            Resource.Failure(exception)
        }
    }

    override fun resetCache() {
        super.resetCache()
        synchronized(_aggregateFeedItemsMap) { _aggregateFeedItemsMap.clear() }
    }

    suspend fun feedItem(feedItemId: String, userId: String): Result<FeedItem> =
        withContext(ioDispatcher) {
            // Null when the user has no flow or the flow holds no data.
            val feedItems = _aggregateFeedItemsMap[userId]?.value?.data?.flatMap { it.items }
            // A missing feed or item makes the !! throw inside Result.init.
            Result.init { feedItems?.find { it.id == feedItemId }!! }
        }

    @Throws(PermissionException::class, ValidationFailedException::class)
    private fun findItems(id: String): FindItemsResponse = itemWebService.findItems(
        FindItemsRequest().apply {
            userId = id
            types.addAll(ItemTypeEnum.SUPPORTED_TYPES)
            paging = Paging().apply {
                // A single page from offset 0 with the largest Int limit asks for every item at
                // once.
                limit = Int.MAX_VALUE
                offset = 0
            }
        },
    )
}
