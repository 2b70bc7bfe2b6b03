/*
 * Defines the closed set of row models for a content recycler list, each carrying an id plus two
 * flags saying whether the row sticks and whether it pushes. Each subclass derives that id from
 * its payload: a banner's id, a grid's own id field, a wrapped item's itemId, a caller-given id,
 * or a paragraph's text. Because the hierarchy is sealed, a `when` over it can be checked for
 * exhaustiveness, so a new variant surfaces wherever such a `when` is used as an expression.
 */
package com.meltero.ada.destinationscreens.content.recycler.model

import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.content.recycler.adapter.items.sample.StickySampleHeaderViewModel
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel

/**
 * The defaults make a row non-sticky and pushing; only SampleSticky passes its own values for both
 * flags.
 */
sealed class ContentViewModel(
    open val id: String,
    open val isSticky: Boolean = false,
    open val isPushing: Boolean = true
) {

    /**
     * All six variants hold the same BannerViewModel, take their id from viewModel.banner.id and
     * keep the default flags, so they differ only in their type.
     */
    sealed class Banner(
        open val viewModel: BannerViewModel
    ) : ContentViewModel(viewModel.banner.id) {

        data class CallToActionBig(override val viewModel: BannerViewModel) : Banner(viewModel)

        data class CallToActionSmall(override val viewModel: BannerViewModel) : Banner(viewModel)

        data class CascadingBigBox(override val viewModel: BannerViewModel) : Banner(viewModel)

        data class CascadingReversedBoxLeft(override val viewModel: BannerViewModel) : Banner(viewModel)

        data class CascadingReversedBoxRight(override val viewModel: BannerViewModel) : Banner(viewModel)

        data class CascadingSmallBox(override val viewModel: BannerViewModel) : Banner(viewModel)
    }

    sealed class Grid(
        val gridId: String
    ) : ContentViewModel(gridId) {

        abstract val requestedNumberOfRows: Int
        abstract val showSeeAll: Boolean
        abstract val title: String?
        abstract val layout: GridLayout
        /**
         * The name is fully qualified because inside this class the bare name GridItem resolves to
         * the nested sealed class declared below.
         */
        abstract val items: List<com.meltero.ada.destinationwidgetsui.widget.content.GridItem>

        /**
         * Each grid variant passes its own id field up as gridId, which also becomes the row id.
         */
        data class Dynamic(
            val dynamicGridId: String,
            override val requestedNumberOfRows: Int,
            override val showSeeAll: Boolean,
            override val title: String?,
            override val layout: GridLayout,
            override val items: List<com.meltero.ada.destinationwidgetsui.widget.content.GridItem>
        ) : Grid(dynamicGridId)

        data class Single(
            val singleGridId: String,
            override val requestedNumberOfRows: Int,
            override val showSeeAll: Boolean,
            override val title: String?,
            override val layout: GridLayout,
            override val items: List<com.meltero.ada.destinationwidgetsui.widget.content.GridItem>
        ) : Grid(singleGridId)

        data class Static(
            val staticGridId: String,
            override val requestedNumberOfRows: Int,
            override val showSeeAll: Boolean,
            override val title: String?,
            override val layout: GridLayout,
            override val items: List<com.meltero.ada.destinationwidgetsui.widget.content.GridItem>
        ) : Grid(staticGridId)
    }

    /**
     * The row id is the wrapped item's itemId, so rows built from the same item share an id
     * whichever variant wraps it.
     */
    sealed class GridItem(
        itemId: String
    ) : ContentViewModel(itemId) {

        /**
         * The builder takes a destination id and an entity id and may return null; as a
         * constructor property it takes part in the generated equals and hashCode.
         */
        data class ContentBig(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem,
            val deepLinkBuilder: (destinationId: String, entityId: String) -> DeepLink?
        ) : GridItem(item.itemId)

        data class ContentSmall(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem,
            val deepLinkBuilder: (destinationId: String, entityId: String) -> DeepLink?
        ) : GridItem(item.itemId)

        data class EventBig(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem
        ) : GridItem(item.itemId)

        data class EventSmall(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem
        ) : GridItem(item.itemId)

        data class ProductBig(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem
        ) : GridItem(item.itemId)

        data class ProductSmall(
            val item: com.meltero.ada.destinationwidgetsui.widget.content.GridItem
        ) : GridItem(item.itemId)
    }

    sealed class SampleSticky(
        override val id: String,
        override val isSticky: Boolean,
        override val isPushing: Boolean
    ) : ContentViewModel(id, isSticky, isPushing) {

        /**
         * A Header is always sticky and pushing, while a Body is neither, whatever the caller
         * passes.
         */
        data class Header(
            override val id: String,
            val viewModel: StickySampleHeaderViewModel
        ) : SampleSticky(id, isSticky = true, isPushing = true)

        data class Body(
            override val id: String,
            val text: String
        ) : SampleSticky(id, isSticky = false, isPushing = false)
    }

    /**
     * The text doubles as the id, so two paragraphs with identical text get the same id.
     */
    data class Paragraph(val text: String) : ContentViewModel(text)
}
