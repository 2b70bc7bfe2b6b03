/*
 * Identifies what a destination shows: one content item by id or slug, a list of categories, the
 * user's liked items, or a map together with its display options. Each subtype is Parcelable and
 * writes its fields in a fixed order, which its nested Creator, exposed as CREATOR, reads back in
 * the same order. The singleton subtypes write one placeholder int, and reading it back returns
 * the same object. MapIdentifier.parse and create build a map identifier from a deep link, and
 * StoryIdentifier.create chooses a subtype from a redirected URI. Only IdOrSlug fills parameters
 * and trackingContentId.
 */
package com.meltero.ada.destinationrouting

import android.os.Parcel
import android.os.Parcelable
import com.meltero.ada.destinationfoundationkit.extensions.getAsBoolean
import com.meltero.ada.destinationfoundationkit.util.queryParams
import com.meltero.ada.destinationfoundationkit.util.queryParamsList
import com.meltero.ada.destinationshopkit.extension.firstQueryItemValueMatchingAnyKey
import com.meltero.ada.destinationshopkit.extension.lastPathComponent
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URI
import java.util.NoSuchElementException

/** Content identifier can be the identifier for a single content item, a category,
 * a list of liked items of a user or a map. */
sealed class ContentIdentifier(val parameters: Map<String, String>) : Parcelable {
    /**
     * Blank values are left out of parameters, so IdOrSlug("42", " ") yields only
     * trackingContentId=42, and IdOrSlug("") yields an empty map.
     */
    data class IdOrSlug(val id: String, val variantId: String? = null) : ContentIdentifier(buildMap {
        if (id.isNotBlank()) put("trackingContentId", id)
        variantId?.takeIf { it.isNotBlank() }?.let { put("trackingVariantId", it) }
    }) {

        override fun describeContents() = 0

        // The write order must match createFromParcel: id first, then variantId, which may be
        // null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(variantId)
        }

        class Creator : Parcelable.Creator<IdOrSlug> {
            /**
             * The !! holds for parcels written by writeToParcel, because id is never null there.
             */
            override fun createFromParcel(parcel: Parcel) = IdOrSlug(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<IdOrSlug?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<IdOrSlug> = Creator()
        }
    }

    /**
     * A category identifier carries no tracking parameters, so parameters is always empty for it.
     */
    data class Category(val category: List<String>) : ContentIdentifier(emptyMap()) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(category)
        }

        class Creator : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = Category(parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Category> = Creator()
        }
    }

    /**
     * Liked is a singleton, so equality checks by identity still hold after it crosses a parcel.
     */
    object Liked : ContentIdentifier(emptyMap()) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int gives the parcel content, and createFromParcel reads it so the
            // read position stays aligned.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Liked> {
            override fun createFromParcel(parcel: Parcel): Liked {
                parcel.readInt()
                return Liked
            }

            override fun newArray(size: Int): Array<Liked?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Liked> = Creator()
    }

    data class MapIdentifier(
        val mapId: String,
        val menuItem: String? = null,
        val sort: String? = null,
        val filters: List<Pair<String, String>>? = null,
        val search: String? = null,
        val hideFilters: Boolean? = null,
        val hideSearch: Boolean? = null,
        val hideMap: Boolean? = null,
        val product: String? = null,
        val serviceProvider: String? = null,
        val hasScreenMenu: Boolean? = null,
        val hideMainBackButton: Boolean? = null,
        val startDestinationTitle: String? = null,
        val actionStyle: String? = null
    ) : ContentIdentifier(emptyMap()) {

        override fun describeContents() = 0

        /**
         * The field order here must match createFromParcel exactly. A nullable Boolean is written
         * as a presence flag followed by 0 or 1, so hideMap=true writes 1,1 and null writes only
         * 0. Filters are written as a flag, a count and then each Pair as a Serializable, which
         * keeps null apart from an empty list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mapId)
            parcel.writeString(menuItem)
            parcel.writeString(sort)
            if (filters != null) {
                parcel.writeInt(1)
                parcel.writeInt(filters.size)
                filters.forEach { parcel.writeSerializable(it) }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(search)
            if (hideFilters == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hideFilters) 1 else 0)
            }
            if (hideSearch == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hideSearch) 1 else 0)
            }
            if (hideMap == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hideMap) 1 else 0)
            }
            parcel.writeString(product)
            parcel.writeString(serviceProvider)
            if (hasScreenMenu == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hasScreenMenu) 1 else 0)
            }
            if (hideMainBackButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hideMainBackButton) 1 else 0)
            }
            parcel.writeString(startDestinationTitle)
            parcel.writeString(actionStyle)
        }

        class Creator : Parcelable.Creator<MapIdentifier> {

            override fun createFromParcel(parcel: Parcel): MapIdentifier {
                // This reads the presence flag and returns null on 0; otherwise it reads a second
                // int, where any non-zero value means true.
                fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

                return MapIdentifier(
                    mapId = parcel.readString()!!,
                    menuItem = parcel.readString(),
                    sort = parcel.readString(),
                    filters = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val tempFilters = ArrayList<Pair<String, String>>(size)
                        repeat(size) {
                            @Suppress("UNCHECKED_CAST")
                            tempFilters.add(parcel.readSerializable() as Pair<String, String>)
                        }
                        tempFilters
                    },
                    search = parcel.readString(),
                    hideFilters = parcel.readNullableBoolean(),
                    hideSearch = parcel.readNullableBoolean(),
                    hideMap = parcel.readNullableBoolean(),
                    product = parcel.readString(),
                    serviceProvider = parcel.readString(),
                    hasScreenMenu = parcel.readNullableBoolean(),
                    hideMainBackButton = parcel.readNullableBoolean(),
                    startDestinationTitle = parcel.readString(),
                    actionStyle = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MapIdentifier?> = arrayOfNulls(size)
        }

        companion object {

            /**
             * These are the query keys that create maps to fields; every other key becomes a
             * filter.
             */
            private const val KEY_SORT = "sort"
            private const val KEY_SEARCH = "search"
            private const val KEY_HIDE_FILTERS = "hideFilters"
            private const val KEY_HIDE_SEARCH = "hideSearch"
            private const val KEY_HIDE_MAP = "hideMap"
            private const val KEY_MENU_ITEM = "menuItem"
            private const val KEY_PRODUCT = "product"
            private const val KEY_SERVICE_PROVIDER = "serviceProvider"

            @JvmField
            val CREATOR: Parcelable.Creator<MapIdentifier> = Creator()

            /**
             * This serves both as the query key and as the actionStyle value that is stored.
             */
            const val ACTION_STYLE_SELECTABLE = "favourite"

            /**
             * Malformed URIs, a missing mapId and bad encoding are logged and turned into null
             * instead of being thrown.
             */
            fun parse(deepLink: String) = try {
                val uri = URI.create(deepLink)
                create(uri)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "MapDeepLink $deepLink is not conform to RFC 2396.")
                null
            } catch (e: NoSuchElementException) {
                Timber.e(e, "MapDeepLink $deepLink does not contain a mapId.")
                null
            } catch (e: UnsupportedEncodingException) {
                Timber.e(e, "MapDeepLink $deepLink has invalid encoding.")
                null
            }

            @Throws(NoSuchElementException::class)
            fun create(uri: URI): MapIdentifier {
                // The last path segment is the mapId; create declares NoSuchElementException for
                // the case where it cannot be taken.
                val mapId = uri.lastPathComponent
                val filters = mutableListOf<Pair<String, String>>()
                var menuItem: String? = null
                var sort: String? = null
                var search: String? = null
                var hideFilters: Boolean? = null
                var hideSearch: Boolean? = null
                var hideMap: Boolean? = null
                var product: String? = null
                var serviceProvider: String? = null
                var actionStyle: String? = null

                // Parameters are handled in query order, so for a repeated known key the last
                // value wins, while unknown keys keep every occurrence. For example,
                // ?sort=a&type=hotel&sort=b gives sort "b" and filters [type to hotel].
                uri.queryParamsList.forEach { (key, value) ->
                    when (key) {
                        // Only a true value sets actionStyle. A later false does not clear a style
                        // that an earlier true already set.
                        ACTION_STYLE_SELECTABLE -> if (value.getAsBoolean()) actionStyle = ACTION_STYLE_SELECTABLE
                        KEY_HIDE_FILTERS -> hideFilters = value.getAsBoolean()
                        KEY_SEARCH -> search = value
                        KEY_MENU_ITEM -> menuItem = value
                        KEY_PRODUCT -> product = value
                        KEY_SORT -> sort = value
                        KEY_SERVICE_PROVIDER -> serviceProvider = value
                        KEY_HIDE_SEARCH -> hideSearch = value.getAsBoolean()
                        KEY_HIDE_MAP -> hideMap = value.getAsBoolean()
                        else -> filters.add(key to value)
                    }
                }
                // hasScreenMenu, hideMainBackButton and startDestinationTitle keep their null
                // defaults. Filters is never null on this path, though it may be empty.
                return MapIdentifier(
                    mapId,
                    menuItem,
                    sort,
                    filters,
                    search,
                    hideFilters,
                    hideSearch,
                    hideMap,
                    product,
                    serviceProvider,
                    actionStyle = actionStyle
                )
            }
        }
    }

    /**
     * Only the parcel round trip uses the object itself; create returns the other subtypes.
     */
    object StoryIdentifier : ContentIdentifier(emptyMap()) {

        /**
         * Candidates are tried in order: the id query value gives IdOrSlug, then categoryId or
         * categoryIds gives Category, then the last path segment. For example, ?id=7&categoryId=3
         * gives IdOrSlug("7"), and /stories/ gives null because its last segment is empty.
         */
        fun create(redirectedUri: URI): ContentIdentifier? {
            return redirectedUri.queryParams.firstQueryItemValueMatchingAnyKey(arrayOf("id"))?.let { IdOrSlug(it) }
                ?: redirectedUri.queryParams.firstQueryItemValueMatchingAnyKey(arrayOf("categoryId", "categoryIds"))?.let {
                    // Commas split the value into ids, and each id is trimmed, so "a, b" becomes
                    // [a, b].
                    Category(it.split(",").map { id -> id.trim() })
                }
                ?: redirectedUri.path.split("/").last().takeIf { it != "" && it != "stories" }?.let {
                    // The segment "liked" selects the Liked list; any other non-empty segment
                    // other than "stories" is taken as an id or slug.
                    if (it == "liked") Liked else IdOrSlug(it)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same placeholder scheme as Liked, and createFromParcel reads the int
            // back.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<StoryIdentifier> {
            override fun createFromParcel(parcel: Parcel): StoryIdentifier {
                parcel.readInt()
                return StoryIdentifier
            }

            override fun newArray(size: Int): Array<StoryIdentifier?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoryIdentifier> = Creator()
    }

    /**
     * Only IdOrSlug has a tracking id. Because this when is an exhaustive expression over the
     * sealed subtypes, adding a new subtype will not compile until a branch is added here.
     */
    val trackingContentId: String?
        get() = when (this) {
            is IdOrSlug -> id
            is MapIdentifier -> null
            is Category -> null
            is Liked -> null
            is StoryIdentifier -> null
        }
}
