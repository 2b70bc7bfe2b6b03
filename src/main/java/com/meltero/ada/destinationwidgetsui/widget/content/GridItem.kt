/*
 * Models the cells a content grid can show as a sealed hierarchy in which each variant maps its
 * own fields onto the shared id, asset, layout, content type and liked values of the base class.
 * Liking goes through copyItem, which returns a new item with only the liked value changed, so
 * lists of items can be updated by replacement. createExtra lets a variant attach extra data, and
 * only the event variant does so. Product items also decide which promotional flag is visible from
 * their tag, price and layout.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationrouting.DeepLink
import java.time.ZonedDateTime

sealed class GridItem(
    val itemId: String,
    val asset: ParametrizedAsset?,
    val gridLayout: GridLayout,
    val contentType: String,
    val isLikedGrid: Boolean
) {

    data class ContentItem(
        val id: String,
        val icon: ParametrizedAsset?,
        val title: String,
        val subtitle: String?,
        val text: String,
        val layout: GridLayout,
        val show: Boolean,
        val liked: Boolean,
        val contentTypeId: String
    ) : GridItem(
        itemId = id,
        asset = icon,
        gridLayout = layout,
        contentType = contentTypeId,
        isLikedGrid = liked
    ) {

        /**
         * Computed once when the item is built, using Kotlin's locale-invariant uppercase rules.
         */
        val upperCaseTitle = title.uppercase()

        override fun copyItem(isLike: Boolean): GridItem {
            return this.copy(liked = isLike)
        }
    }

    /**
     * The base contentType is always "tour" here, so contentTypeId is kept only as this class's
     * own field.
     */
    data class TourGridItem(
        val id: String,
        val icon: ParametrizedAsset?,
        val title: String,
        val subtitle: String?,
        val text: String,
        val layout: GridLayout,
        val show: Boolean,
        val liked: Boolean,
        val contentTypeId: String,
        val bannerImage: String?
    ) : GridItem(
        itemId = id,
        asset = icon,
        gridLayout = layout,
        contentType = "tour",
        isLikedGrid = liked
    ) {
        override fun copyItem(isLike: Boolean): GridItem {
            return this.copy(liked = isLike)
        }
    }

    /**
     * Reports the base contentType "product", the same value ProductGridItem uses.
     */
    data class EventGridItem(
        val id: String,
        val icon: ParametrizedAsset?,
        val title: String,
        val subtitle: String?,
        val layout: GridLayout,
        val eventDate: ZonedDateTime,
        val tag: Tag?,
        val liked: Boolean = false
    ) : GridItem(
        itemId = id,
        asset = icon,
        gridLayout = layout,
        contentType = "product",
        isLikedGrid = liked
    ) {

        /**
         * Pads the day to two digits, e.g. the 5th of the month gives "05".
         */
        val upperCaseDayOfMonth = String.format("%02d", eventDate.dayOfMonth).uppercase()
        val upperCaseTitle = title.uppercase()

        override fun copyItem(isLike: Boolean): GridItem {
            return this.copy(liked = isLike)
        }

        /**
         * The start date is stored under EXTRA_START_DATE; every other variant keeps the base
         * result of null.
         */
        override fun createExtra(): Map<String, Any> {
            return mapOf(EXTRA_START_DATE to eventDate)
        }

        companion object {
            const val EXTRA_START_DATE = "EventGridItem_START_DATE"
        }
    }

    data class ProductGridItem(
        val id: String,
        val icon: ParametrizedAsset?,
        val title: String,
        val subtitle: String?,
        val layout: GridLayout,
        val crossedPrice: String?,
        val price: String?,
        val tag: Tag?,
        var liked: Boolean = false
    ) : GridItem(
        itemId = id,
        asset = icon,
        gridLayout = layout,
        contentType = "product",
        isLikedGrid = liked
    ) {

        val upperCaseTitle = title.uppercase()

        override fun copyItem(isLike: Boolean): GridItem {
            return this.copy(liked = isLike)
        }

        // When a price is shown, flags are hidden on small layouts.
        fun isTopFlagVisible(): Boolean {
            // For example, a Top tag on a SMALL layout is visible when price is null but hidden
            // once a formatted price is set.
            return if (price == null) {
                tag is Tag.Top
            } else {
                layout != GridLayout.SMALL && tag is Tag.Top
            }
        }

        fun isFreeFlagVisible(): Boolean {
            return if (price == null) {
                tag is Tag.Free
            } else {
                layout != GridLayout.SMALL && tag is Tag.Free
            }
        }

        fun isDiscountFlagVisible(): Boolean {
            // Discounted is matched by type, so any discount value shows the flag.
            return if (price == null) {
                tag is Tag.Discounted
            } else {
                layout != GridLayout.SMALL && tag is Tag.Discounted
            }
        }
    }

    /**
     * Has no item id, asset or content type; its icon is a plain string kept only on this class.
     */
    data class ShopMenuGrid(
        val icon: String?,
        val title: String,
        val layout: GridLayout,
        val deepLink: DeepLink?,
        val liked: Boolean = false
    ) : GridItem(
        itemId = "",
        asset = null,
        gridLayout = layout,
        contentType = "",
        isLikedGrid = liked
    ) {
        override fun copyItem(isLike: Boolean): GridItem {
            return this.copy(liked = isLike)
        }
    }

    /**
     * Each variant implements this through its data class copy, so every other field keeps its
     * value.
     */
    abstract fun copyItem(isLike: Boolean): GridItem

    open fun createExtra(): Map<String, Any>? {
        return null
    }

    /**
     * None of the three flag checks look at Like.
     */
    sealed class Tag {

        object Like : Tag()
        object Top : Tag()
        object Free : Tag()
        data class Discounted(val discount: Int) : Tag()
    }
}

/**
 * Applies the same rule as the three flag methods, with the tag type given as the type argument,
 * e.g. isFlagVisible<GridItem.Tag.Free>(); reified is needed so that "is T" can be checked at
 * runtime.
 */
private inline fun <reified T> GridItem.ProductGridItem.isFlagVisible(): Boolean {
    return if (price == null) {
        tag is T
    } else {
        layout != GridLayout.SMALL && tag is T
    }
}
