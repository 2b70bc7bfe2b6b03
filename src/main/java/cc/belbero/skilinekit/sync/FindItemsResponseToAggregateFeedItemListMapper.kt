/*
 * Turns the items of a FindItemsResponse into AggregateFeedItem entries for one user, skipping any
 * item that fails a check. Each item is first filtered by the two visibility flags. It is then
 * mapped by its ItemTypeEnum to a FeedItem subclass, and the shared fields are copied onto it
 * afterwards. The resort for each item is found from its origin using id lists and DAOs that load
 * lazily from Sync.current.appDatabase, so that database must be reachable on first use.
 */
package cc.belbero.skilinekit.sync

import cc.belbero.api.item.FindItemsResponse
import cc.belbero.api.item.Item
import cc.belbero.api.item.ItemTypeEnum
import cc.belbero.skilinekit.model.PhotopointEntityDao
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SpotEntityDao
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemResort
import cc.belbero.skilinekit.networking.model.FeedItemType
import cc.belbero.skilinekit.networking.model.FeedItemUser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.time.LocalDateTime

import timber.log.Timber

/**
 * Built once per process; the reflection-based Kotlin adapter factory is added last, so any
 * adapters registered earlier would take precedence.
 */
private val jsonSkiingDayDataAdapter: JsonAdapter<SkiingDayData> = Moshi.Builder()
    .addLast(KotlinJsonAdapterFactory())
    .build()
    .adapter(SkiingDayData::class.java)

private val resortDao: ResortEntityDao by lazy {
    Sync.current.appDatabase.resortEntityDao()
}

private val spotDao: SpotEntityDao by lazy {
    Sync.current.appDatabase.spotEntityDao()
}

private val photopointDao: PhotopointEntityDao by lazy {
    Sync.current.appDatabase.photopointEntityDao()
}

/**
 * Each id list is queried once on first access and then cached, so a resort, spot or photopoint
 * inserted later is never matched by getFeedItemResort.
 */
private val resortIds: List<Int> by lazy {
    resortDao.all()
        .map { resort -> resort.id }
}

private val spotIds: List<Int> by lazy {
    spotDao.allAsList()
        .map { spot -> spot.id }
}

private val photopointIds: List<String> by lazy {
    photopointDao.allAsList()
        .map { photopoint -> photopoint.id }
}

/**
 * The output keeps the order of items with rejected ones removed, so an empty or fully rejected
 * response gives an empty list.
 */
suspend fun FindItemsResponse.convertToItemsList(
    user: FeedItemUser,
    isSkiCalendarPublic: Boolean,
    isMediaPublic: Boolean
): List<AggregateFeedItem> {
    return this.items
        .mapNotNull { item ->
            item.convertToAggregateFeedItem(
                user,
                isSkiCalendarPublic,
                isMediaPublic
            )
        }
}

private suspend fun Item.convertToAggregateFeedItem(
    user: FeedItemUser,
    isSkiCalendarPublic: Boolean,
    isMediaPublic: Boolean
): AggregateFeedItem? {
    // The resort is looked up before the visibility checks, so its database queries run even for
    // items that are then dropped.
    val resort = this.getFeedItemResort()
    val date: LocalDateTime = this.date ?: return null
    val value: Double? = this.value

    // Only SkiingDay depends on isSkiCalendarPublic, and every other type depends on
    // isMediaPublic; for example, a Speed item with isMediaPublic false is dropped even if the
    // calendar is public.
    if (this.type == ItemTypeEnum.SkiingDay && !isSkiCalendarPublic) {
        // Do not add skiing day entry
        return null
    }

    if (this.type != ItemTypeEnum.SkiingDay && !isMediaPublic) {
        // Do not add media entry
        return null
    }

    val feedItem: FeedItem
    if (this.type == ItemTypeEnum.SkiingDay) {
        // A skiing day needs data that decodes to SkiingDayData, otherwise the item is dropped.
        val data = this.data ?: return null
        val skiingDayData = data.getSkiingDayData() ?: return null
        feedItem = FeedItem.SkiingDayFeedItem(
            vm = skiingDayData.verticalMeters,
            lifts = skiingDayData.liftCount,
            slopeDistance = skiingDayData.slopeDistance
        ).also { it.type = FeedItemType.SKIING_DAY }
    }
    else if (this.type == ItemTypeEnum.Media) {
        feedItem = FeedItem.PhotopointPhotoFeedItem().also {
            it.type = FeedItemType.PHOTOPOINT_PHOTO
        }
    }
    else if (this.type == ItemTypeEnum.Speed) {
        val speed = value ?: return null
        // The origin must parse as an Int, so "42" gives spot id 42, while a non-numeric origin
        // drops the item.
        val originId = this.origin?.toIntOrNull() ?: return null

        feedItem = FeedItem.SpeedPhotoFeedItem(
            spotId = originId,
            spotName = resort?.name ?: "",
            speed = speed
        ).also { it.type = FeedItemType.SPEED_PHOTO}
    }
    else if (this.type == ItemTypeEnum.Photostart) {
        feedItem =  FeedItem.PhotostartPhotoFeedItem(
            spotName = resort?.name ?: ""
        ).also { it.type = FeedItemType.PHOTOSTART_PHOTO }
    }
    else if (ItemTypeEnum.SKI_MOVIE_RACE_TYPES.contains(this.type)) {
        val speed = value ?: return null

        feedItem = FeedItem.SkiMovieFeedItem(
            spotName = resort?.name ?: "",
            duration = speed
        ).also { it.type = FeedItemType.SKI_MOVIE}
    }
    else if (ItemTypeEnum.TIME_MEASUREMENT_TYPES.contains(this.type)) {
        feedItem = FeedItem.TimemeasurementPhotoFeedItem()
            .also { it.type = FeedItemType.TIMEMEASUREMENT_PHOTO }
    }
    else if (this.type == ItemTypeEnum.Photobook) {
        val originId = this.origin?.toIntOrNull() ?: return null

        feedItem = FeedItem.Photobook(
            spotId = originId,
            spotName = resort?.name ?: "",
            data = this.data
        ).also { it.type = FeedItemType.PHOTOBOOK }
    }
    else {
        // Unrecognized types are logged and dropped instead of failing the whole response.
        Timber.e("Unknown item type: ${this.type}")
        return null
    }

    // Fields common to all subclasses are set here because the constructors above take only
    // type-specific values.
    feedItem.id = this.id
    feedItem.date = date
    feedItem.resort = resort
    feedItem.url = this.url
    feedItem.previewUrl = this.previewUrl

    // Each aggregate wraps exactly one feed item and reuses its type.
    return AggregateFeedItem(
        type = feedItem.type,
        date = date,
        items = listOf(feedItem),
        user = user
    )
}


// The origin is either a numeric resort or spot id, or a photopoint id.
private suspend fun Item.getFeedItemResort(): FeedItemResort? {

    // A numeric origin is tried as a resort id first, then as a spot id that leads to its resort.
    // For example, "7" missing from resortIds but present in spotIds resolves to the resort of
    // spot 7.
    val originId = this.origin?.toIntOrNull()
    val resortEntity: ResortEntity? = if (originId != null) {
        if (resortIds.contains(originId)) {
            resortDao.findByIdEntity(originId)
        }
        else {
            val spot = if (spotIds.contains(originId)) {
                spotDao.findByIdEntity(originId)
            }
            else {
                null
            }

            if (spot != null) {
                resortDao.findByIdEntity(spot.resortId)
            }
            else {
                null
            }
        }
    }
    else {
        // Checking the cached list first skips a DAO query for unknown photopoint ids.
        val photopoint = if (this.origin != null && photopointIds.contains(this.origin)) {
            photopointDao.findByIdEntity(this.origin!!)
        }
        else {
            null
        }

        if (photopoint != null) {
            resortDao.findByIdEntity(photopoint.resortId)
        }
        else {
            null
        }
    }

    return if (resortEntity != null) {
        FeedItemResort (
            id = resortEntity.id,
            name = resortEntity.name ?: "",
            imageUrl = resortEntity.imageUrl
        )
    }
    else {
        null
    }
}

/**
 * A JSON null decodes to null, which is logged and returned, so the caller drops the item.
 */
private fun String.getSkiingDayData(): SkiingDayData? {
    val data = jsonSkiingDayDataAdapter.fromJson(this)

    if (data == null) {
        Timber.e("Could not decode skiingDay")
    }

    return data
}
