/*
 * Defines the closed set of content blocks as a sealed class, plus extension functions that count
 * words and images per block. Each block wraps plain text, nested items, a view model or a content
 * entity. wordCount dispatches on every subclass: text goes to String.wordCount, list entries to
 * ContentListEntry.wordCount, and entities mostly to their localized frontend title. imageCount
 * handles a few block kinds and gives 0 for the rest. wordCount's when has no else, so a new
 * subclass must get a branch there before the code compiles, while imageCount's else lets a new
 * subclass count as 0.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.annotation.StringRes
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidget
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationwidgetsui.content.viewModel.FormBuilderItemParser
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItem
import com.meltero.ada.destinationwidgetsui.util.tableData
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel
import com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton.CallToActionButtonViewModel

/**
 * Each direct subclass is one block kind that wordCount must handle. Nested types that do not
 * extend it, such as ContentListEntry and the Item classes, are only parts of a block.
 */
sealed class ContentViewItem {
    data class Paragraph(
        val text: String,
    ) : ContentViewItem()

    data class Heading(
        val level: Int,
        val text: String,
    ) : ContentViewItem()

    /**
     * List entries form a tree: Text is a leaf and NestedList holds further entries, so a list can
     * nest to any depth.
     */
    sealed class ContentListEntry {
        data class Text(
            val text: String,
        ) : ContentListEntry()

        data class NestedList(
            val nestedList: List<ContentListEntry>,
        ) : ContentListEntry()

        /**
         * Sums words recursively over the tree. For example, [Text("a b"), NestedList([Text("c"),
         * Text("")])] gives 2 + (1 + 0) = 3. An empty NestedList counts 0 because the fold starts
         * at 0.
         */
        fun wordCount(): Int = when (this) {
            is Text -> text.wordCount()
            is NestedList -> nestedList.fold(0) { count, entry -> count + entry.wordCount() }
        }
    }

    data class UnorderedList(
        val items: List<ContentListEntry>,
    ) : ContentViewItem()

    data class OrderedList(
        val items: List<ContentListEntry>,
    ) : ContentViewItem()

    data class Quote(
        val title: String?,
        val text: String,
        val source: String?,
    ) : ContentViewItem()

    data class Asset(
        val assetTitle: String?,
        val assetUrl: String,
        val extraText: String?,
    ) : ContentViewItem()

    /**
     * Base for grid blocks that carry only an id. It is abstract rather than sealed, so wordCount
     * can cover all four id-only kinds in one branch that returns 0.
     */
    abstract class SingleGridItem : ContentViewItem() {
        abstract val id: String
    }

    data class Story(override val id: String) : SingleGridItem()
    data class Product(override val id: String) : SingleGridItem()
    data class ServiceProvider(override val id: String) : SingleGridItem()
    data class StaticContentPage(override val id: String) : SingleGridItem()

    data class CallToActionButton(
        val viewModel: CallToActionButtonViewModel,
    ) : ContentViewItem()

    data class Banner(
        val viewModel: BannerViewModel,
    ) : ContentViewItem()

    data class CategoryGrid(
        val title: String?,
        val storyCategories: List<Item>,
    ) : ContentViewItem() {
        data class Item(
            val id: String,
            val title: String?,
            val seoSlug: String,
            val asset: ParametrizedAsset?,
        )
    }

    data class Gallery(
        val title: String?,
        val assets: List<ParametrizedAsset>,
    ) : ContentViewItem()

    data class Map(
        val maps: List<String>,
    ) : ContentViewItem()

    data class Menu(
        val menuItemUiModels: List<MenuItemUiModel>,
    ) : ContentViewItem()

    data class Accordion(
        val accordionItems: List<Item>,
    ) : ContentViewItem() {
        /**
         * An item may hold its own nested blocks, yet wordCount counts only its heading and
         * imageCount counts only whether its asset URL is non-null.
         */
        data class Item(
            val heading: String?,
            val contentViewItems: List<ContentViewItem>?,
            val assetUrl: String?,
        )
    }

    data class RouteInfoGroup(
        val content: RouteInfoGroupViewItem,
    ) : ContentViewItem()

    data class Youtube(
        val youtube: com.meltero.ada.destinationcontentkit.entity.Youtube,
    ) : ContentViewItem()

    data class BestTime(
        val content: com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime,
    ) : ContentViewItem()

    /**
     * wordCount counts only the title here; the nested content blocks are not counted.
     */
    data class TourDetailItem(
        val title: String?,
        val content: List<ContentViewItem>,
    ) : ContentViewItem()

    data class CustomWidgetItem(
        val customWidget: CustomWidget,
    ) : ContentViewItem()

    data class ShopMenuGrid(
        val menuGridTitle: String,
        val menuGridStyle: com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid.MenuGridStyle?,
        val uiMenuItems: List<UiMenuItem>,
    ) : ContentViewItem() {
        data class UiMenuItem(
            val menuItem: MenuItemUiModel,
            val image: String?,
        )
    }

    data class WeatherGroup(
        val weatherGroupId: String,
        val weatherType: com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup.WeatherType?,
    ) : ContentViewItem()

    data class StaticContentGrid(
        val staticContentGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid,
    ) : ContentViewItem()

    data class DynamicContentGrid(
        val dynamicContentGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid,
    ) : ContentViewItem()

    data class EventGrid(
        val eventGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid,
    ) : ContentViewItem()

    data class AdventureGrid(
        val adventureGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid,
    ) : ContentViewItem()

    data class ProductGrid(
        val productGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid,
    ) : ContentViewItem()

    data class SkiResortGrid(
        val skiResortGrid: com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid,
    ) : ContentViewItem()

    /**
     * Unlike the other entity wrappers, this one also carries a map identifier and a menu item id
     * next to the entity.
     */
    data class ProductList(
        val productList: com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductList,
        val identifier: ContentIdentifier.MapIdentifier,
        val mapMenuItemId: String,
    ) : ContentViewItem()

    data class TicketLink(
        val ticketLink: com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink,
    ) : ContentViewItem()

    data class Ticket(
        val ticket: com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket,
    ) : ContentViewItem()

    data class ContentTable(
        val contentTable: com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable,
    ) : ContentViewItem()

    /**
     * Fields are split into primary, date-time and additional groups, each group with its own
     * optional title. wordCount returns 0 for this block whatever text it holds.
     */
    data class FormBuilder(
        val title: String,
        val description: String?,
        val primaryFields: List<FormField>,
        val isNewsLetterVisible: Boolean,
        val dateTimePickerTitle: String?,
        val dateTimePickerFields: List<FormField>,
        val additionalFieldTitle: String?,
        val additionalFields: List<GenericFormItem>,
        val survey: Survey?,
        val buttonText: String?,
        val termAndCondition: List<ContentViewItem>?,
        val brazeGroup: com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder.FormBuilderBrazeAppGroup?,
        val supportEmail: String,
    ) : ContentViewItem() {

        /**
         * The base constructor holds the shared attributes, so callers can read title,
         * placeholder, visibility, requirement and input type without checking the subclass. Each
         * subclass forwards its own field* values up to the base.
         */
        sealed class FormField(
            @StringRes val titleRes: Int?,
            @StringRes val placeholderRes: Int?,
            val isVisible: Boolean,
            val isRequired: Boolean,
            val inputType: Int?,
        ) {
            data class TextField(
                @StringRes val fieldTitleRes: Int?,
                @StringRes val fieldPlaceholderRes: Int?,
                val fieldIsVisible: Boolean,
                val fieldIsRequired: Boolean,
                val fieldInputType: Int?,
                val isBirthdayField: Boolean,
            ) : FormField(fieldTitleRes, fieldPlaceholderRes, fieldIsVisible, fieldIsRequired, fieldInputType)

            /**
             * Passes null as the base inputType, so a choice field never reports an input type.
             * Its items are typed List<*>, so readers must cast them.
             */
            data class ChoiceField(
                @StringRes val fieldTitleRes: Int?,
                @StringRes val fieldPlaceholderRes: Int?,
                val fieldIsVisible: Boolean,
                val fieldIsRequired: Boolean,
                val fieldItems: List<*>,
                val fieldType: FormBuilderItemParser.SelectionFieldLayoutType,
            ) : FormField(fieldTitleRes, fieldPlaceholderRes, fieldIsVisible, fieldIsRequired, null)
        }
    }
}

/**
 * Grids and widgets mostly count only their localized frontend title, which gives 0 when it is
 * missing. Blocks whose text is not inspected return 0. StaticContentGrid and DynamicContentGrid
 * return an entry count or a configured maximum rather than a number of words.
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
        // Only the styles listed below contribute words; any other style counts 0. For example,
        // CALL_TO_ACTION_SMALL with title "Book now", subtitle "Today" and action "Go" gives 2 + 1
        // + 1 = 4, while CASCADING_SMALL_BOX with the same values gives 3.
        when (item.viewModel.style) {
            Banner.Style.CASCADING_BIG_BOX,
            Banner.Style.CASCADING_REVERSED_BOX_RIGHT,
            Banner.Style.CASCADING_REVERSED_BOX_LEFT,
            Banner.Style.CALL_TO_ACTION_BIG,
            Banner.Style.CALL_TO_ACTION_SMALL-> {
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
        // The title counts 0 when it is absent or when getLocalized yields null.
        val titleCount = item.contentTable
            .title
            ?.getLocalized()?.wordCount() ?: 0

        // Each row's cells are summed and a null cell counts 0; without table data the body counts
        // 0. For example, rows [["a b", null], ["c"]] give 2 + 0 + 1 = 3.
        val bodyCount = item.contentTable
           .tableData?.rows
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
 * Counts one image per gallery asset, one per accordion item with an asset URL, one for a
 * standalone Asset, and at most one for a Banner. Every other kind reaches else and gives 0, so a
 * new subclass counts 0 without any compile error.
 */
fun ContentViewItem.imageCount(): Int {
    return when (val item = this) {
        is ContentViewItem.Gallery -> item.assets.size
        is ContentViewItem.AdventureGrid -> 0
        is ContentViewItem.SkiResortGrid -> 0
        is ContentViewItem.StaticContentGrid -> 0
        is ContentViewItem.DynamicContentGrid -> 0
        is ContentViewItem.Accordion -> {
            // Items without an asset URL are dropped before counting; for example, URLs ["x",
            // null, "y"] give 2.
            val assets = item.accordionItems.map {
                it.assetUrl
            }.filterNotNull()
            return assets.size
        }
        is ContentViewItem.Asset -> {
            // An Asset block always counts as one image, whether or not it has a title.
            return 1
        }
        is ContentViewItem.Banner -> {
            val style = item.viewModel.style
            val imageUrl = item.viewModel.imageUrl

            // Call-to-action styles count 0 even when an image URL is set. Every other style
            // counts 1 only if imageUrl is non-null.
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
 * Trims the string and returns 0 for blank input; otherwise it splits on runs of whitespace. The
 * emptiness check is needed because splitting an empty string yields one empty element, which
 * would count as 1. For example, "  a\t b  c " trims to "a\t b  c" and splits into 3 words.
 */
fun String.wordCount(): Int {
    return trim()
        .takeIf { it.isNotEmpty() }
        ?.split("\\s+".toRegex())?.size
        ?: 0
}
