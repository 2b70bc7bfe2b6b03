/*
 * Polymorphic Moshi adapter for feed items. Reading loads the whole JSON object, looks up its type
 * field and hands the same map to the adapter of the matching FeedItem subclass. Writing picks the
 * subclass adapter from the item's type. Every subclass adapter comes from one shared Moshi in the
 * companion, which registers the feed date, LocalDateTime and item type adapters and falls back to
 * Kotlin reflection.
 */
package cc.belbero.skilinekit.networking.adapter

import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType
import com.meltero.ada.destinationgsonadapters.LocalDateTimeAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDateTime
import java.util.Date

class FeedItemAdapter : JsonAdapter<FeedItem>() {
    companion object {
        /**
         * Dates here go through FeedDateAdapter rather than DateAdapter, so feed timestamps follow
         * the feed's own patterns.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(Date::class.java, FeedDateAdapter())
            .add(LocalDateTime::class.java, LocalDateTimeAdapter())
            .add(FeedItemType::class.java, FeedItemTypeAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    override fun fromJson(reader: JsonReader): FeedItem? {
        // readJsonValue consumes the whole value, so the reader moves past this item even when
        // null is returned; a value that is not an object yields null.
        val json = reader.readJsonValue() as? Map<String, Any?> ?: return null

        val typeValue = json["type"] as? String
        // A missing or non-string type gives fromValue a null, and whenever fromValue returns null
        // the item is read as null.
        val type = FeedItemType.fromValue(typeValue) ?: return null

        // Each branch decodes the same map again, type key included. For example, an item whose
        // type maps to PHOTOBOOK becomes FeedItem.Photobook.
        return when (type) {
            FeedItemType.SKIING_DAY -> {
                moshi.adapter(FeedItem.SkiingDayFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.PHOTOPOINT_PHOTO -> {
                moshi.adapter(FeedItem.PhotopointPhotoFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.SKI_MOVIE -> {
                moshi.adapter(FeedItem.SkiMovieFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.SPEED_PHOTO -> {
                moshi.adapter(FeedItem.SpeedPhotoFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.TIMEMEASUREMENT_PHOTO -> {
                moshi.adapter(FeedItem.TimemeasurementPhotoFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.PHOTOSTART_PHOTO -> {
                moshi.adapter(FeedItem.PhotostartPhotoFeedItem::class.java).fromJsonValue(json)
            }
            FeedItemType.PHOTOBOOK -> {
                moshi.adapter(FeedItem.Photobook::class.java).fromJsonValue(json)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedItem?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // The cast relies on value.type matching the item's runtime subclass; when they differ, a
        // ClassCastException is thrown.
        val type = value.type
        when (type) {
            FeedItemType.SKIING_DAY -> {
                moshi.adapter(FeedItem.SkiingDayFeedItem::class.java).toJson(writer, value as FeedItem.SkiingDayFeedItem)
            }
            FeedItemType.PHOTOPOINT_PHOTO -> {
                moshi.adapter(FeedItem.PhotopointPhotoFeedItem::class.java).toJson(writer, value as FeedItem.PhotopointPhotoFeedItem)
            }
            FeedItemType.SKI_MOVIE -> {
                moshi.adapter(FeedItem.SkiMovieFeedItem::class.java).toJson(writer, value as FeedItem.SkiMovieFeedItem)
            }
            FeedItemType.SPEED_PHOTO -> {
                moshi.adapter(FeedItem.SpeedPhotoFeedItem::class.java).toJson(writer, value as FeedItem.SpeedPhotoFeedItem)
            }
            FeedItemType.TIMEMEASUREMENT_PHOTO -> {
                moshi.adapter(FeedItem.TimemeasurementPhotoFeedItem::class.java).toJson(writer, value as FeedItem.TimemeasurementPhotoFeedItem)
            }
            FeedItemType.PHOTOSTART_PHOTO -> {
                moshi.adapter(FeedItem.PhotostartPhotoFeedItem::class.java).toJson(writer, value as FeedItem.PhotostartPhotoFeedItem)
            }
            FeedItemType.PHOTOBOOK -> {
                moshi.adapter(FeedItem.Photobook::class.java).toJson(writer, value as FeedItem.Photobook)
            }
        }
    }
}
