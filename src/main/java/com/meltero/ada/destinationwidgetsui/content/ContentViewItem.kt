package com.meltero.ada.destinationwidgetsui.content

import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationwidgetsui.util.getTableData

/**
 * Exhaustive over ContentViewItem, so a new subtype will not compile until it is handled here.
 * Static and dynamic content grids count entries rather than words. A quote without a title joins
 * its text and source with no space, so the touching words can count as one.
 */
fun ContentViewItem.wordCount(): Int = when (val item = this) {
    is ContentViewItem.Heading -> item.text.wordCount()
    is ContentViewItem.Paragraph -> item.text.wordCount()
    is ContentViewItem.OrderedList -> item.items.sumOf { it.wordCount() }
    is ContentViewItem.UnorderedList -> item.items.sumOf { it.wordCount() }
    is ContentViewItem.Quote -> (item.title ?: item.text + item.source).wordCount()
    is ContentViewItem.Youtube -> (item.youtube.title ?: "").wordCount()
    is ContentViewItem.Gallery -> item.assets.sumOf { (it.asset.title?.getLocalized() ?: ("" + it.asset.description?.getLocalized())).wordCount() }
    is ContentViewItem.Asset -> (item.assetTitle ?: (""+item.extraText)).wordCount()
    is ContentViewItem.AdventureGrid -> item.adventureGrid.frontendTitle?.getLocalized()?.wordCount() ?: 0
    is ContentViewItem.SkiResortGrid -> item.skiResortGrid.frontendTitle?.getLocalized()?.wordCount() ?: 0
    is ContentViewItem.StaticContentGrid -> item.staticContentGrid.content?.size ?: 0
    is ContentViewItem.DynamicContentGrid -> item.dynamicContentGrid.maximumNumberOfItems?.toInt() ?: 0
    is ContentViewItem.TicketLink -> ((item.ticketLink.title?.getLocalized() ?: "") + (item.ticketLink.subTitle?.getLocalized() ?: "") + (item.ticketLink.buttonTitle?.getLocalized() ?: "")).wordCount()
    is ContentViewItem.Banner -> {
        // Styles not listed below count zero words.
        when (item.viewModel.style) {
            Banner.Style.CASCADING_BIG_BOX,
            Banner.Style.CASCADING_REVERSED_BOX_RIGHT,
            Banner.Style.CASCADING_REVERSED_BOX_LEFT,
            Banner.Style.CALL_TO_ACTION_BIG,
            Banner.Style.CALL_TO_ACTION_SMALL-> {
                // The three counts are separate, so any blank field adds zero.
                item.viewModel.title.wordCount() +
                item.viewModel.subTitle.wordCount() +
                        item.viewModel.actionText.wordCount()
            }
            // The small box shows no subtitle
            Banner.Style.CASCADING_SMALL_BOX -> {
                item.viewModel.title.wordCount() +
                        item.viewModel.actionText.wordCount()
            }

            else -> 0
        }
    }
    is ContentViewItem.CallToActionButton -> item.viewModel.actionText.wordCount()
    is ContentViewItem.SingleGridItem -> 0
    is ContentViewItem.Menu -> item.menuItemUiModels.joinToString("") { it.title }.wordCount()
    is ContentViewItem.Ticket -> 0
    is ContentViewItem.ProductGrid -> item.productGrid.frontendTitle?.getLocalized()?.wordCount() ?: 0
    is ContentViewItem.EventGrid -> item.eventGrid.frontendTitle?.getLocalized()?.wordCount() ?: 0
    is ContentViewItem.ProductList -> item.productList.frontendTitle?.getLocalized()?.wordCount() ?: 0
    is ContentViewItem.Accordion -> item.accordionItems.sumOf { it.heading?.wordCount() ?: 0 }
    is ContentViewItem.ContentTable -> {
        // A null title or localization counts zero.
        val titleCount = item.contentTable
            .title
            ?.getLocalized()?.wordCount() ?: 0

        // Missing table data or null cells count zero; e.g. rows ["a b", null] and ["c"] give 3.
        val bodyCount = item.contentTable
           .getTableData()?.rows
           ?.sumOf { row ->
               row.cells.sumOf { it?.wordCount() ?: 0 }
           } ?: 0

        titleCount + bodyCount
    }
    is ContentViewItem.Map -> 0
    is ContentViewItem.WeatherGroup -> 0
    is ContentViewItem.CategoryGrid -> 0
    is ContentViewItem.ShopMenuGrid -> 0
    is ContentViewItem.FormBuilder -> 0
    is ContentViewItem.TourDetailItem -> item.title?.wordCount() ?: 0
    is ContentViewItem.CustomWidgetItem -> 0
    is ContentViewItem.BestTime -> 0
    is ContentViewItem.RouteInfoGroup -> 0
}

/**
 * Only Gallery, Accordion, Asset and Banner can report images; every other item counts zero.
 */
fun ContentViewItem.imageCount(): Int {
    return when (val item = this) {
        is ContentViewItem.Gallery -> item.assets.size
        is ContentViewItem.AdventureGrid -> 0
        is ContentViewItem.SkiResortGrid -> 0
        is ContentViewItem.StaticContentGrid -> 0
        is ContentViewItem.DynamicContentGrid -> 0
        is ContentViewItem.Accordion -> {
            // Accordion items without an asset URL add nothing.
            val assets = item.accordionItems.map {
                it.assetUrl
            }.filterNotNull()
            return assets.size
        }
        is ContentViewItem.Asset -> {
            // An Asset item always counts as one image.
            return 1
        }
        is ContentViewItem.Banner -> {
            val style = item.viewModel.style
            val imageUrl = item.viewModel.imageUrl

            // Call-to-action banners count no image even when imageUrl is set.
            return if (style == Banner.Style.CALL_TO_ACTION_BIG || style == Banner.Style.CALL_TO_ACTION_SMALL) {
                0
            }
            else if(imageUrl == null) {
                0
            } else {
                1
            }
        }
        else -> 0
    }
}

/**
 * Counts runs of non-whitespace; e.g. " a  b\tc " gives 3.
 */
fun String.wordCount(): Int {
    // Splitting an empty string yields one element, so without the empty check blank input would
    // count 1.
    return trim()
        .takeIf { it.isNotEmpty() }
        ?.split("\\s+".toRegex())?.size
        ?: 0
}
