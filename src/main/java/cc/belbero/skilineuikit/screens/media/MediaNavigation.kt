/*
 * Packages the media events to page through, and the index to start at, as a Parcelable so they
 * can travel between Android components. Each class writes its fields in a fixed order, and its
 * Parcel constructor reads them back in that same order, so both sides must change together.
 * Nested events are written inline without a type marker, so the readers call the event
 * constructors directly.
 */
package cc.belbero.skilineuikit.screens.media

import android.os.Parcel
import android.os.Parcelable
import cc.belbero.skilinekit.model.SkiingEventEntity
import kotlinx.parcelize.parcelableCreator
import java.time.LocalDate

data class MediaNavigation(
    val mediaEvents: List<MediaEvent>,
    val selectedPosition: Int = 0
) : Parcelable {

    data class MediaEvent(
        val mediaEventId: String,
        val mediaEventType: SkiingEventEntity.EventType,
        val isUserMedia: Boolean = true
    ) : Parcelable {
        /**
         * Reads back exactly what writeToParcel wrote: the id, the event type by its enum name,
         * then the flag as 1 or 0. A null id or type, or a name that EventType does not contain,
         * throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            SkiingEventEntity.EventType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mediaEventId)
            parcel.writeString(mediaEventType.name)
            parcel.writeInt(if (isUserMedia) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MediaEvent> {
            override fun createFromParcel(parcel: Parcel): MediaEvent = MediaEvent(parcel)
            override fun newArray(size: Int): Array<MediaEvent?> = arrayOfNulls(size)
        }
    }

    data class ExtendedMediaEvent(
        val mediaEventId: String,
        val mediaEventType: SkiingEventEntity.EventType,
        val date: LocalDate,
        val resortId: String,
        val spotId: String?,
        val isUserMedia: Boolean,
        val uiMediaType: MediaViewModel.BelberoUiMediaType
    ) : Parcelable {
        /**
         * Reads fields in write order, and spotId is the only one that may come back null. The
         * date travels as a serialized LocalDate. The UI media type is read by its own creator
         * right after the flag, with no null marker, so that creator must consume exactly what its
         * writeToParcel wrote.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            SkiingEventEntity.EventType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDate,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcelableCreator<MediaViewModel.BelberoUiMediaType>().createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mediaEventId)
            parcel.writeString(mediaEventType.name)
            parcel.writeSerializable(date)
            parcel.writeString(resortId)
            parcel.writeString(spotId)
            parcel.writeInt(if (isUserMedia) 1 else 0)
            uiMediaType.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ExtendedMediaEvent> {
            override fun createFromParcel(parcel: Parcel): ExtendedMediaEvent = ExtendedMediaEvent(parcel)
            override fun newArray(size: Int): Array<ExtendedMediaEvent?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the count, then that many events back to back, then the selected index. For two events
     * with the second selected, the parcel holds 2, then the first event's string, string and int,
     * then the second event's, then 1.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { MediaEvent(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaEvents.size)
        mediaEvents.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(selectedPosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaNavigation> {
        override fun createFromParcel(parcel: Parcel): MediaNavigation = MediaNavigation(parcel)
        override fun newArray(size: Int): Array<MediaNavigation?> = arrayOfNulls(size)
    }

    enum class SkiFileType : Parcelable {
        Photo,
        Skimovie,
        Speed;

        /**
         * Written by constant name. createFromParcel looks the name up with valueOf, which throws
         * for any name the enum lacks.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SkiFileType> {
            /**
             * Maps PHOTO and PHOTOPOINT to Photo and SPEED to Speed; every other event type falls
             * through to Skimovie.
             */
            fun fromEventType(eventType: SkiingEventEntity.EventType) = when (eventType) {
                SkiingEventEntity.EventType.PHOTO, SkiingEventEntity.EventType.PHOTOPOINT -> Photo
                SkiingEventEntity.EventType.SPEED -> Speed
                else -> Skimovie
            }

            override fun createFromParcel(parcel: Parcel): SkiFileType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SkiFileType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
