/*
 * Walks a rich-text document node by node and returns the view items to show, dropping any node
 * that yields null. Text-level nodes go through html, which recurses into child nodes and may read
 * the repositories to resolve link targets. List nodes go through entries, which recurses for
 * nested lists. Embedded blocks go to asset or entry, which look the target up in
 * contentRepositories and consult configuration.features. Nested rich text in accordions, tour
 * detail items and form terms is parsed again by the same instance, so the same switches and
 * repositories apply.
 */
package com.meltero.ada.destinationwidgetsui.content

import android.text.TextUtils
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.jamesTagParser.replaceCustomTag
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationcontentkit.serialization.AssetHyperlink
import com.meltero.ada.destinationcontentkit.serialization.Block
import com.meltero.ada.destinationcontentkit.serialization.EmbeddedBlock
import com.meltero.ada.destinationcontentkit.serialization.EntryHyperlink
import com.meltero.ada.destinationcontentkit.serialization.Heading
import com.meltero.ada.destinationcontentkit.serialization.Link
import com.meltero.ada.destinationcontentkit.serialization.ListItem
import com.meltero.ada.destinationcontentkit.serialization.MarkType
import com.meltero.ada.destinationcontentkit.serialization.Node
import com.meltero.ada.destinationcontentkit.serialization.OrderedList
import com.meltero.ada.destinationcontentkit.serialization.Paragraph
import com.meltero.ada.destinationcontentkit.serialization.Quote
import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationcontentkit.serialization.Text
import com.meltero.ada.destinationcontentkit.serialization.UnorderedList
import com.meltero.ada.destinationcontentkit.serialization.UrlHyperlink
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder.FormBuilderBrazeAppGroup
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.deepLinkUrl
import com.meltero.ada.destinationwidgetsui.content.viewModel.FormBuilderItemParser
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItemFactory
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerViewModel
import com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton.CallToActionButtonViewModel

/**
 * Turns a stored rich-text document into the items the content renderers show, in document order.
 *
 * Paragraphs and headings become HTML (bold, italic, underline and code marks; URL links, entry
 * links as app deep links, asset links to the file); lists keep their nesting; an embedded asset
 * becomes an Asset item and an embedded entry the item of its content type, read from the content
 * repositories. Entries that are missing, not for this user's segments, of a type without an item,
 * or of a widget the configuration's features switch off are left out, as are empty paragraphs.
 */
class ContentViewItemParser(
    private val contentRepositories: ContentRepositories = DestinationWidgetUiEnvironment.current.contentRepositories,
    private val configuration: Configurations.Configuration = DestinationWidgetUiEnvironment.current.configuration,
    private val storyFilterRepository: StoryFilterRepository = DestinationWidgetUiEnvironment.current.storyFilterRepository,
) {

    /**
     * Top-level nodes are kept in order; a node for which item returns null leaves no gap, and an
     * empty document yields an empty list.
     */
    suspend fun parse(input: RichTextDocument): List<ContentViewItem> {
        val items = mutableListOf<ContentViewItem>()
        for (node in input.richNodes) {
            item(node)?.let { items += it }
        }
        return items
    }

    /**
     * Maps one top-level node to at most one item. A Paragraph is kept only when its HTML is not
     * blank: text made only of spaces is dropped, but a lone newline becomes "<br>" and is kept. A
     * Heading is kept even when it is empty. A Quote takes plain, trimmed text with a null title
     * and source. An embedded block whose link type is ASSET goes to asset, and any other link
     * type goes to entry. Node types not listed give null.
     */
    private suspend fun item(node: Node): ContentViewItem? = when (node) {
        is Paragraph -> html(node.richNodes).takeIf { it.isNotBlank() }?.let { ContentViewItem.Paragraph(it) }
        is Heading -> ContentViewItem.Heading(node.level, html(node.richNodes))
        is UnorderedList -> ContentViewItem.UnorderedList(entries(node.richNodes))
        is OrderedList -> ContentViewItem.OrderedList(entries(node.richNodes))
        is Quote -> ContentViewItem.Quote(null, plain(node.richNodes).trim(), null)
        is EmbeddedBlock -> if (node.data.type == Link.Type.ASSET) asset(node.data.id) else entry(node.data.id)
        else -> null
    }

    /**
     * Builds flat list entries from a list node's children; children that are not ListItem nodes
     * are skipped.
     */
    private suspend fun entries(nodes: List<Node>): List<ContentViewItem.ContentListEntry> {
        val entries = mutableListOf<ContentViewItem.ContentListEntry>()
        for (listItem in nodes.filterIsInstance<ListItem>()) {
            // An entry's own text comes first, then the lists nested in it.
            val text = StringBuilder()
            // Children's HTML is joined without a separator: children [text "A", list L, text "B"]
            // give Text("AB") followed by NestedList(L).
            val nested = mutableListOf<ContentViewItem.ContentListEntry>()
            for (child in listItem.richNodes) {
                when (child) {
                    is UnorderedList, is OrderedList -> nested += ContentViewItem.ContentListEntry.NestedList(entries((child as Block).richNodes))
                    else -> text.append(html(listOf(child)))
                }
            }
            // An item holding only nested lists, or only blank text, adds no Text entry.
            if (text.isNotBlank()) entries += ContentViewItem.ContentListEntry.Text(text.toString())
            entries += nested
        }
        return entries
    }

    /**
     * Concatenates the HTML of each node. For Text, custom-tag replacement runs first, then HTML
     * escaping, then each newline becomes <br>, so the inserted tags are not escaped. Marks wrap
     * in list order with the first mark innermost: "a<b" with marks [BOLD, ITALIC] becomes
     * <i><b>a&lt;b</b></i>. Mark types other than the four handled leave the text unchanged.
     * Hyperlinks resolve their target: a String URL with encoded custom tags, an entry's deep
     * link, or an asset's localized URL. Any other Block recurses into its children, and other
     * nodes add nothing.
     */
    private suspend fun html(nodes: List<Node>): String {
        val html = StringBuilder()
        for (node in nodes) {
            html.append(
                when (node) {
                    is Text -> node.marks.fold(TextUtils.htmlEncode(node.value.replaceCustomTag()).replace("\n", "<br>")) { text, mark ->
                        when (mark.type) {
                            MarkType.BOLD -> "<b>$text</b>"
                            MarkType.ITALIC -> "<i>$text</i>"
                            MarkType.UNDERLINE -> "<u>$text</u>"
                            MarkType.CODE -> "<tt>$text</tt>"
                            else -> text
                        }
                    }
                    is UrlHyperlink -> link((node.data as? String)?.replaceCustomTag(encode = true), node.richNodes)
                    is EntryHyperlink -> link((node.data as? Link)?.deepLinkUrl(contentRepositories.entryIndex), node.richNodes)
                    is AssetHyperlink -> link((node.data as? Link)?.let { contentRepositories.asset.singleAsset(it.id)?.url?.getLocalized() }, node.richNodes)
                    is Block -> html(node.richNodes)
                    else -> ""
                }
            )
        }
        return html.toString()
    }

    /**
     * Wraps the HTML of the link's children in an anchor. When the target could not be resolved (a
     * null url, including link data of an unexpected type), the text is returned without an
     * anchor.
     */
    private suspend fun link(url: String?, nodes: List<Node>): String {
        val text = html(nodes)
        // The URL is escaped for the attribute, so a quote in it becomes &quot; and cannot end the
        // href.
        return url?.let { "<a href=\"${TextUtils.htmlEncode(it)}\">$text</a>" } ?: text
    }

    /**
     * Builds plain text for quotes from raw Text values, without custom-tag replacement or
     * escaping. It adds a newline after each paragraph and flattens other blocks. Paragraphs "A"
     * and "B" give "A\nB\n", which the Quote branch trims to "A\nB".
     */
    private fun plain(nodes: List<Node>): String = nodes.joinToString("") { node ->
        when (node) {
            is Text -> node.value
            is Paragraph -> plain(node.richNodes) + "\n"
            is Block -> plain(node.richNodes)
            else -> ""
        }
    }

    /**
     * Returns null when the asset is not found or has no URL in the current locale; title and
     * description may be null.
     */
    private suspend fun asset(id: String): ContentViewItem? {
        val asset = contentRepositories.asset.singleAsset(id) ?: return null
        val url = asset.url?.getLocalized() ?: return null
        return ContentViewItem.Asset(asset.title?.getLocalized(), url, asset.description?.getLocalized())
    }

    /**
     * Picks the item by the content type in the entry index; an id not in the index has a null
     * type and falls to the else branch. Story, product, service provider, static page and map
     * items carry only the id and are built without loading the entry. Most other types load their
     * entry and give null when it is missing. Types guarded by a features flag give null when the
     * flag is off, before any lookup.
     */
    private suspend fun entry(id: String): ContentViewItem? {
        val repositories = contentRepositories
        val features = configuration.features
        return when (repositories.entryIndex.singleEntryIndex(id)?.contentType) {
            EContentType.story -> ContentViewItem.Story(id)
            EContentType.product -> ContentViewItem.Product(id)
            EContentType.serviceProvider -> ContentViewItem.ServiceProvider(id)
            EContentType.staticContentPage -> ContentViewItem.StaticContentPage(id)
            EContentType.banner -> if (!features.banner) null else repositories.banner.single(id)?.let {
                ContentViewItem.Banner(BannerViewModel.create(it, repositories.banner, repositories.link, storyFilterRepository, repositories.entryIndex))
            }
            EContentType.callToActionButton -> repositories.callToActionButton.single(id)?.let {
                ContentViewItem.CallToActionButton(CallToActionButtonViewModel.create(it, repositories.link, repositories.entryIndex))
            }
            // Categories that cannot be loaded are dropped from the grid; a missing slug becomes
            // an empty string, and the image goes through image.
            EContentType.categoryGrid -> if (!features.categoryGrids) null else repositories.categoryGrid.singleCategoryGrid(id)?.let { grid ->
                ContentViewItem.CategoryGrid(grid.frontendTitle?.getLocalized(), repositories.categoryGrid.storyCategoryIds(id).mapNotNull { categoryId ->
                    repositories.storyCategory.single(categoryId)?.let { category ->
                        ContentViewItem.CategoryGrid.Item(category.id, category.title?.getLocalized(), category.seoSlug?.getLocalized() ?: "", category.itemImageId?.let { image(it) })
                    }
                })
            }
            EContentType.gallery -> repositories.gallery.single(id)?.let {
                ContentViewItem.Gallery(it.frontendTitle?.getLocalized(), repositories.gallery.mediaAssets(id))
            }
            EContentType.map -> ContentViewItem.Map(listOf(id))
            EContentType.uiMenu -> ContentViewItem.Menu(repositories.uiMenu.uiMenuItems(id).map { MenuItemUiModel.create(it, repositories) })
            // Each accordion item's rich text is parsed recursively by this parser; an item
            // without text gets null content, not an empty list.
            EContentType.accordion -> ContentViewItem.Accordion(repositories.accordion.accordionItems(id).map { accordionItem ->
                ContentViewItem.Accordion.Item(
                    accordionItem.itemHeading?.getLocalized(),
                    accordionItem.itemRichTextDocument?.getLocalized()?.let { parse(it) },
                    accordionItem.itemImageId?.let { repositories.asset.singleAsset(it)?.url?.getLocalized() }
                )
            })
            EContentType.routeInfoGroup -> RouteInfoGroupViewItemFactory.create(id, repositories.routeInfoGroup, repositories.routeInfoType, repositories.asset)
                ?.let { ContentViewItem.RouteInfoGroup(it) }
            EContentType.youtubeVideo -> ContentViewItem.Youtube(repositories.youtube.singleYoutube(id))
            EContentType.bestTime -> repositories.bestTime.singleBestTime(id)?.let { ContentViewItem.BestTime(it) }
            // A tour detail item without rich text gets an empty content list.
            EContentType.tourDetailItem -> repositories.tourDetailItem.singleTourDetailItem(id)?.let {
                ContentViewItem.TourDetailItem(it.frontendTitle?.getLocalized(), it.contentRichTextDocument?.getLocalized()?.let { document -> parse(document) } ?: emptyList())
            }
            EContentType.customWidget -> repositories.customWidget.single(id)?.let { ContentViewItem.CustomWidgetItem(it) }
            // A shop menu grid without a title gets an empty one. Each menu item keeps its image
            // URL when the asset resolves, otherwise null.
            EContentType.shopMenuGrid -> if (!features.shopMenuGrids) null else repositories.shopMenuGrid.singleShopMenuGrid(id)?.let { grid ->
                ContentViewItem.ShopMenuGrid(grid.frontendTitle?.getLocalized() ?: "", grid.menuGridStyle, repositories.shopMenuGrid.uiMenuItemsByShopMenuGrid(id).map {
                    ContentViewItem.ShopMenuGrid.UiMenuItem(MenuItemUiModel.create(it, repositories), it.imageId?.let { image -> repositories.asset.singleAsset(image)?.url?.getLocalized() })
                })
            }
            EContentType.weatherGroup -> if (!features.weatherWidgets) null else ContentViewItem.WeatherGroup(id, repositories.weatherGroup.weatherGroup(id).weatherType)
            EContentType.staticContentGrid -> repositories.staticContentGrid.single(id)?.let { ContentViewItem.StaticContentGrid(it) }
            EContentType.dynamicContentGrid -> repositories.dynamicContentGrid.single(id)?.let { ContentViewItem.DynamicContentGrid(it) }
            EContentType.eventGrid -> if (!features.eventGrids) null else repositories.eventGrid.single(id)?.let { ContentViewItem.EventGrid(it) }
            EContentType.adventureGrid -> repositories.adventureGrid.single(id)?.let { ContentViewItem.AdventureGrid(it) }
            EContentType.productGrid -> if (!features.productGrids) null else repositories.productGrid.single(id)?.let { ContentViewItem.ProductGrid(it) }
            EContentType.skiResortGrid -> repositories.skiResortGrid.single(id)?.let { ContentViewItem.SkiResortGrid(it) }
            // A product list needs a map deep link that parses to a MapIdentifier naming a menu
            // item; without either, the entry is dropped even though it exists.
            EContentType.productList -> if (!features.productListWidget) null else repositories.productList.singleProductList(id)?.let { productList ->
                val identifier = productList.mapDeepLink?.let { ContentIdentifier.MapIdentifier.parse(it) }
                val mapMenuItemId = identifier?.menuItem
                if (identifier == null || mapMenuItemId == null) null else ContentViewItem.ProductList(productList, identifier, mapMenuItemId)
            }
            EContentType.ticketLink -> repositories.ticketLink.singleTicketLink(id)?.let { ContentViewItem.TicketLink(it) }
            EContentType.ticket -> repositories.ticket.singleTicket(id)?.let { ContentViewItem.Ticket(it) }
            EContentType.contentTable -> repositories.contentTable.singleContentTable(id)?.let { ContentViewItem.ContentTable(it) }
            // A quote entry without text gets an empty string; its title and source pass through.
            EContentType.quote -> repositories.quote.singleQuote(id)?.let { ContentViewItem.Quote(it.title, it.quoteText ?: "", it.source) }
            EContentType.formBuilder -> formBuilder(id)
            else -> null
        }
    }

    /**
     * Prefers the parametrized media asset; otherwise it wraps the plain asset with null
     * parameters, and it gives null when neither exists.
     */
    private suspend fun image(id: String): ParametrizedAsset? =
        contentRepositories.mediaAsset.getParametrizedAsset(id)
            ?: contentRepositories.asset.singleAsset(id)?.let { ParametrizedAsset(it, null) }

    /**
     * Returns null for a missing form. Otherwise every field is filled from the entry, with an
     * empty title when none is set. The newsletter checkbox is shown only when its flag is true,
     * not null, and the terms are parsed as rich text. The environment's support email is used
     * when the form has none.
     */
    private suspend fun formBuilder(id: String): ContentViewItem.FormBuilder? {
        val repositories = contentRepositories
        val formBuilder = repositories.formBuilder.singleFormBuilder(id) ?: return null
        return ContentViewItem.FormBuilder(
            title = formBuilder.title?.getLocalized() ?: "",
            description = formBuilder.description?.getLocalized(),
            primaryFields = FormBuilderItemParser.getPrimaryFields(formBuilder, repositories.configGeneral),
            isNewsLetterVisible = formBuilder.checkboxNewsletterSignUp == true,
            dateTimePickerTitle = formBuilder.datePickerText?.getLocalized(),
            dateTimePickerFields = FormBuilderItemParser.getDateTimeField(formBuilder),
            additionalFieldTitle = formBuilder.additionalFormFieldsTitle?.getLocalized(),
            additionalFields = repositories.genericFormItem.multipleGenericFormItems(repositories.formBuilder.genericFormItemIds(id)),
            survey = formBuilder.surveyId?.let { repositories.survey.singleSurvey(it) },
            buttonText = formBuilder.buttonText?.getLocalized(),
            termAndCondition = formBuilder.termsAndConditionsText?.getLocalized()?.let { parse(it) },
            brazeGroup = formBuilder.brazeAppGroup?.let { FormBuilderBrazeAppGroup.fromString(it) },
            supportEmail = formBuilder.supportEmail ?: DestinationWidgetUiEnvironment.current.supportEmail,
        )
    }
}
