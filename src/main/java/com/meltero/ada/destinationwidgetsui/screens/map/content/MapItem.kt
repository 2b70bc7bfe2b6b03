/*
 * Models every row a map content list can show: an error, a loading placeholder, an empty state,
 * or one of four kinds of located content item. Each variant hands a layout resource id to the
 * sealed base, and getListItemViewId returns it so a list adapter can choose the row layout.
 * Content items share title, icon and coordinates. Their open accessors default to null or false,
 * and each subclass overrides only those its data fills, so any item can be queried the same way.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.content

import com.meltero.ada.destinationcontentkit.entity.Polyline
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationrouting.event.EventInformation
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem

/**
 * viewId is private and is read only through getListItemViewId.
 */
sealed class MapItem(private val viewId: Int) {

    /**
     * Error and the two data objects fix their own layout, so every instance of one of them
     * renders with the same row.
     */
    data class Error(val error: Exception) : MapItem(R.layout.item_generic_error_top)

    data object Loading : MapItem(R.layout.item_map_content_loading)

    data object Empty : MapItem(R.layout.view_map_content_empty)

    /**
     * Content items take the layout from the caller as viewItemId, so the same subclass can be
     * shown with different rows.
     */
    sealed class MapContentItem(viewId: Int) : MapItem(viewId) {

        /**
         * Declared in the body rather than the constructor, so it is left out of the data
         * subclasses' equals, hashCode and toString, and copy() yields an item with isChecked back
         * at false.
         */
        var isChecked: Boolean = false

        abstract val id: String
        abstract val title: String
        abstract val iconUrl: String?
        abstract val iconColorIndex: Int
        abstract val lat: Double
        abstract val lon: Double
        abstract val imageUrl: String?
        abstract val totalCount: Int?

        open fun description(): String? = null
        /**
         * Event, Product and Tour override this; ServiceProvider keeps false.
         */
        open fun isTopItem(): Boolean = false

        /**
         * Only Event overrides the date, time and location texts; price comes from Product and
         * ServiceProvider.
         */
        open fun dateText(): XMLText? = null
        open fun timeText(): String? = null
        open fun formattedPrice(): String? = null
        open fun locationText(): String? = null

        open fun itemCategory(): String? = null
        open fun itemDistance(): RouteInfoItemViewItem.Text.Distance? = null
        open fun itemDuration(): RouteInfoItemViewItem.Text.Time? = null
        open fun itemDifficulty(): RouteInfoItemViewItem.Difficulty? = null

        open fun openNow(): Boolean? = null
        open fun openingTimes(): String? = null

        /**
         * title defaults to eventInformation.title, read once at construction; the date, time and
         * location texts are read from eventInformation on every call.
         */
        data class Event(
            val eventInformation: EventInformation,
            override val id: String,
            override val title: String = eventInformation.title,
            override val iconUrl: String?,
            override val iconColorIndex: Int,
            override val lat: Double,
            override val lon: Double,
            override val imageUrl: String?,
            val isTop: Boolean,
            override val totalCount: Int?,
            private val viewItemId: Int
        ) : MapContentItem(viewItemId) {

            override fun isTopItem(): Boolean = isTop

            override fun dateText(): XMLText? = eventInformation.dateText

            override fun timeText(): String? = eventInformation.timesText

            override fun locationText(): String? = eventInformation.locationText

        }

        /**
         * The description and formattedPrice properties share names with the base functions;
         * Kotlin keeps properties and functions apart, so the overrides below simply return the
         * properties.
         */
        data class Product(
            override val id: String,
            override val title: String,
            override val iconUrl: String?,
            override val iconColorIndex: Int,
            override val lat: Double,
            override val lon: Double,
            override val imageUrl: String?,
            val isTop: Boolean,
            val description: String?,
            val formattedPrice: String?,
            override val totalCount: Int?,
            private val viewItemId: Int
        ) : MapContentItem(viewItemId) {

            override fun isTopItem(): Boolean = isTop

            override fun description(): String? = description

            override fun formattedPrice(): String? = formattedPrice

        }

        /**
         * openNow is a nullable Boolean, so null stands apart from false; it and openingTimes are
         * private and reachable only through the overriding functions.
         */
        data class ServiceProvider(
            override val id: String,
            override val title: String,
            override val iconUrl: String?,
            override val iconColorIndex: Int,
            override val lat: Double,
            override val lon: Double,
            override val imageUrl: String?,
            val description: String?,
            val formattedPrice: String?,
            override val totalCount: Int?,
            private val openNow: Boolean?,
            private val openingTimes: String?,
            private val viewItemId: Int
        ) : MapContentItem(viewItemId) {

            override fun description(): String? = description

            override fun formattedPrice(): String? = formattedPrice

            override fun openNow(): Boolean? = openNow

            override fun openingTimes(): String? = openingTimes

        }

        /**
         * polyline has no base accessor, so it is reachable only after casting an item to Tour.
         */
        data class Tour(
            override val id: String,
            override val title: String,
            override val iconUrl: String?,
            override val iconColorIndex: Int,
            override val lat: Double,
            override val lon: Double,
            override val imageUrl: String?,
            val category: String?,
            val isTop: Boolean,
            val distance: RouteInfoItemViewItem.Text.Distance?,
            val duration: RouteInfoItemViewItem.Text.Time?,
            val difficulty: RouteInfoItemViewItem.Difficulty?,
            val polyline: Polyline?,
            override val totalCount: Int?,
            private val viewItemId: Int
        ) : MapContentItem(viewItemId) {

            override fun isTopItem(): Boolean = isTop

            override fun itemCategory(): String? = category

            override fun itemDistance(): RouteInfoItemViewItem.Text.Distance? = distance

            override fun itemDuration(): RouteInfoItemViewItem.Text.Time? = duration

            override fun itemDifficulty(): RouteInfoItemViewItem.Difficulty? = difficulty

        }

    }

    /**
     * Returns the layout id given at construction: fixed for Error, Loading and Empty,
     * caller-chosen for content items.
     */
    fun getListItemViewId(): Int = viewId

}
