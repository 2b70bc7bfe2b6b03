package cc.belbero.android.screens.feed

import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts

import kotlinx.coroutines.CoroutineScope

internal class UserAggregateFeedItemsMapper(
    private val items: List<AggregateFeedItem>,
    private val model: FeedUserProfileViewModel
) : suspend (CoroutineScope) -> List<AggregateFeedItemWithResorts> {

    // Pairs every feed item with its resort entity looked up by resort id, or null without a resort
    override suspend fun invoke(scope: CoroutineScope): List<AggregateFeedItemWithResorts> {
        return items.map {
            AggregateFeedItemWithResorts(
                it,
                it.items.associateWith {
                    // Items without a resort or resort id get null and skip the DAO query.
                    it.resort?.id?.let {
                        model.resortEntityDao.findByIdEntity(it)
                    }
                },
            )
        }
    }
}
