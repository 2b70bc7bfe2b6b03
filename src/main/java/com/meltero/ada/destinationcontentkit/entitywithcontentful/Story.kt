/*
 * Describes a story entry read through the Contentful TransformQuery model annotations, together
 * with parcelable filter types for querying stories. The annotated fields are filled from the
 * "story" content type; the unannotated fields, such as the rich-text document, location and the
 * three dates, are not mapped that way. Equality and hashing cover only a subset of the fields.
 * Filter and its nested Dates, and the Client and Screen enums, write themselves to a Parcel field
 * by field. Their CREATOR objects read the fields back in exactly the same order.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery
import java.time.ZonedDateTime
import java.util.Date

@TransformQuery.ContentfulEntryModel("story")
class Story {
    /**
     * Defaults to an empty string rather than null, so hashCode can call id.hashCode() without a
     * null check.
     */
    @TransformQuery.ContentfulSystemField("id")
    var id = ""

    @TransformQuery.ContentfulField
    var title: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var subTitle: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var seoSlug: LocalizedString? = LocalizedString()

    @TransformQuery.ContentfulField
    var excerpt: LocalizedString? = LocalizedString()

    /**
     * Has no public setter visibility outside the module and is not part of equals or hashCode.
     */
    @TransformQuery.ContentfulField
    internal var content: LocalizedCDARichDocument? = LocalizedCDARichDocument()
    /**
     * Has no Contentful annotation, so the entry transform leaves it at its default; it still
     * takes part in equality.
     */
    var contentRichTextDocument: LocalizedRichTextDocument? = LocalizedRichTextDocument()
    var location: Location? = null
    var startAdvertisingDate: ZonedDateTime? = null
    var startEventDate: ZonedDateTime? = null
    var endEventDate: ZonedDateTime? = null
    @TransformQuery.ContentfulField
    var channels: List<String>? = null
    @TransformQuery.ContentfulField
    var excludedFrom: List<String>? = null
    @TransformQuery.ContentfulField
    var hiddenIn: List<String>? = null
    var previewImageId: String? = null
    @TransformQuery.ContentfulField
    var heroAssets: List<CDAEntry>? = null
    @TransformQuery.ContentfulField
    var cSegments: List<CDAEntry>? = null

    @Deprecated(message = "coverImages field is deprecated in contentful. Use heroAssets instead.")
    @TransformQuery.ContentfulField
    var coverImages: List<CDAAsset>? = null

    @TransformQuery.ContentfulField
    internal var storyCategories: List<CDAEntry>? = null

    @TransformQuery.ContentfulField
    var regions: List<CDAEntry>? = null

    companion object {
        const val TABLE_NAME = "story"
        const val contentTypeId = "story"
        const val TITLE_PREFIX = "title_"
        const val SLUG_PREFIX = "seoSlug_"
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Story. The
     * comparison leaves out content, previewImageId, heroAssets, cSegments, coverImages,
     * storyCategories and regions. Two stories that differ only in those fields are therefore
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Story

        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (seoSlug != other.seoSlug) return false
        if (excerpt != other.excerpt) return false
        if (contentRichTextDocument != other.contentRichTextDocument) return false
        if (location != other.location) return false
        if (startAdvertisingDate != other.startAdvertisingDate) return false
        if (startEventDate != other.startEventDate) return false
        if (endEventDate != other.endEventDate) return false
        if (hiddenIn != other.hiddenIn) return false
        if (excludedFrom != other.excludedFrom) return false
        if (channels != other.channels) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the two consistent. A null field
     * contributes 0. The order differs from equals, which does not matter for consistency.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (seoSlug?.hashCode() ?: 0)
        result = 31 * result + (excerpt?.hashCode() ?: 0)
        result = 31 * result + (contentRichTextDocument?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (startAdvertisingDate?.hashCode() ?: 0)
        result = 31 * result + (startEventDate?.hashCode() ?: 0)
        result = 31 * result + (endEventDate?.hashCode() ?: 0)
        result = 31 * result + (hiddenIn?.hashCode() ?: 0)
        result = 31 * result + (excludedFrom?.hashCode() ?: 0)
        result = 31 * result + (channels?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcels the constant's name, not rawValue. Renaming a constant therefore breaks reading
     * parcels that were written with the old name.
     */
    enum class Client(val rawValue: String) : Parcelable {
        ios("iOS App"),
        android("Android App"),
        web("Web");

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Client> {
            override fun createFromParcel(parcel: Parcel): Client {
                // A null string fails at the `!!`, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Client?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A default Filter targets the android client with no screen, no categories, no regions, no
     * dates and favourites off.
     */
    data class Filter(
        val screen: Screen? = null,
        val client: Client = Client.android,
        val categoryIds: List<String> = emptyList(),
        val regionIds: List<String> = emptyList(),
        val dates: Dates? = null,
        val favourites: Boolean = false
    ) : Parcelable {
        /**
         * Ignores screen and client. Because both Dates fields are non-null, the two date checks
         * are true exactly when dates is set. For example, Filter() gives false, and
         * Filter(favourites = true) gives true.
         */
        val isEnabled: Boolean get() {
            return categoryIds.isNotEmpty()
                    || dates?.arrival != null
                    || dates?.departure != null
                    || regionIds.isNotEmpty()
                    || favourites
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is a screen marker, the screen, the client, categoryIds, regionIds, a
         * dates marker, the dates and favourites. This order must match createFromParcel exactly,
         * or every later field is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An int marker of 0 means null and 1 means a value follows; the reader branches on
            // the same int.
            if (screen == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                screen.writeToParcel(parcel, flags)
            }
            client.writeToParcel(parcel, flags)
            parcel.writeStringList(categoryIds)
            parcel.writeStringList(regionIds)
            if (dates == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dates.writeToParcel(parcel, flags)
            }
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            parcel.writeInt(if (favourites) 1 else 0)
        }

        data class Dates(
            val arrival: Date,
            val departure: Date
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Each Date is written as a Serializable, arrival first, and read back in that same
             * order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(arrival)
                parcel.writeSerializable(departure)
            }

            companion object CREATOR : Parcelable.Creator<Dates> {
                override fun createFromParcel(parcel: Parcel): Dates {
                    return Dates(parcel.readSerializable() as Date, parcel.readSerializable() as Date)
                }

                override fun newArray(size: Int): Array<Dates?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Filter> {
            /**
             * The constructor arguments are evaluated left to right, which reproduces the write
             * order. The `!!` assumes both string lists were written non-null, which the non-null
             * Filter properties ensure.
             */
            override fun createFromParcel(parcel: Parcel): Filter {
                return Filter(
                    if (parcel.readInt() == 0) null
                    else Screen.CREATOR.createFromParcel(parcel),
                    Client.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) null
                    else Dates.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Filter?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Uses the same name-based parceling as Client, so the same renaming and unknown-name rules
     * apply.
     */
    enum class Screen(val rawValue: String) : Parcelable {
        list("List"),
        recommendations("Recommendations");

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Screen> {
            override fun createFromParcel(parcel: Parcel): Screen {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Screen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
