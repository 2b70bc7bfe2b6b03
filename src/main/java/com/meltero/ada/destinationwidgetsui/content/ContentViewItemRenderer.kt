/*
 * Builds Android views for a list of ContentViewItem entries, one branch per item type, and keeps
 * the items' order in the resulting list. Most items give one view. A Menu gives one view per menu
 * entry, and a Youtube, TicketLink or Ticket item can give none. Grid items get an empty
 * ContentGridView at once. Their content arrives later from a fragment-scoped view model observed
 * on the fragment's view lifecycle, so each grid is shown or hidden as data comes in. Widget
 * clicks become DeepLinks sent to Callback.onClick. After the list is built it goes to
 * addToParent, then each ProductListView is linked to its view model. The Ticket extensions at the
 * end build and filter ticket URIs.
 */
package com.meltero.ada.destinationwidgetsui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.parsedUrl
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationcontentkit.jamesTagParser.replaceCustomTag
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationfoundationkit.extensions.httpSchemeUrl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import com.meltero.ada.destinationwidgetsui.databinding.ViewholderMenuItemBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.screens.content.AdventureGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.content.DynamicContentGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.content.EventGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.content.ProductGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.content.SkiResortGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.content.StaticContentGridViewModel
import com.meltero.ada.destinationwidgetsui.screens.tour.RouteInfoGroupView
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherView
import com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel
import com.meltero.ada.destinationwidgetsui.views.ContentTableView
import com.meltero.ada.destinationwidgetsui.views.RichEmbeddedAssetView
import com.meltero.ada.destinationwidgetsui.views.RichGalleryView
import com.meltero.ada.destinationwidgetsui.views.RichHeadingView
import com.meltero.ada.destinationwidgetsui.views.RichListView
import com.meltero.ada.destinationwidgetsui.views.RichParagraphView
import com.meltero.ada.destinationwidgetsui.views.RichQuoteView
import com.meltero.ada.destinationwidgetsui.views.RichYoutubeView
import com.meltero.ada.destinationwidgetsui.views.customWidget.CustomWidgetView
import com.meltero.ada.destinationwidgetsui.views.customWidget.JamesCustomWidgetContentParser
import com.meltero.ada.destinationwidgetsui.widget.AccordionView
import com.meltero.ada.destinationwidgetsui.widget.BestTimeView
import com.meltero.ada.destinationwidgetsui.widget.TicketLinkButton
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCallToActionBigView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCallToActionSmallView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCascadingBigBoxView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCascadingReversedBoxLeftView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCascadingReversedBoxRightView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerCascadingSmallBoxView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerFullView
import com.meltero.ada.destinationwidgetsui.widget.banner.BannerTwoColumnView
import com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton.CallToActionButtonView
import com.meltero.ada.destinationwidgetsui.widget.categorygrid.CategoryGridView
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridView
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView
import com.meltero.ada.destinationwidgetsui.widget.map.EmbeddedMapView
import com.meltero.ada.destinationwidgetsui.widget.map.EmbeddedMapViewModel
import com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListView
import com.meltero.ada.destinationwidgetsui.widget.productlist.ProductListViewModel
import com.meltero.ada.destinationwidgetsui.widget.shopmenugrid.ShopMenuGridView
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailItemView
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailItemViewItem
import timber.log.Timber
import java.net.URI
import java.util.UUID

/**
 * A renderer for [ContentViewItem] elements.
 * The renderer provides the properly configured [View] for each [ContentViewItem]
 */
class ContentViewItemRenderer(
    internal val callback: Callback,
    private val ticketRenderer: TicketViewItemRenderer = DestinationWidgetUiEnvironment.current.ticketRenderer,
    private val configuration: Configurations.Configuration = DestinationWidgetUiEnvironment.current.configuration
) {
    /**
     * Receives what the rendered widgets produce: deep links built from widget clicks, and the
     * possibly null error a form reports when it is submitted.
     */
    interface Callback {
        fun onSubmitForm(error: Throwable?)
        fun onClick(deepLink: DeepLink)
    }

    /**
     * One pool shared by every ContentGridView this renderer creates, so grid item views can be
     * recycled across grids on the same screen for as long as the renderer lives.
     */
    private val gridViewPool = RecyclerView.RecycledViewPool()

    /**
     * The lazy block invokes the provider object, so the value is a single IFrameParser created on
     * the first custom widget and reused for all later ones from this renderer.
     */
    private val customWidgetContentParser by lazy {
        CustomWidgetIFrameParserProvider()
    }

    /**
     * @param fragment the fragment providing the context, the view models and the view lifecycle
     * @param items the items which will be transformed to view
     * @param addToParent optional lambda method if the views should be added directly to a parent fragment
     * The view ordering will be maintained between the items
     */
    suspend fun createAndProcessViews(
        fragment: Fragment,
        items: List<ContentViewItem>,
        supportsFiltering: Boolean,
        addToParent: ((List<View>) -> Unit)? = null
    ) {
        // Views are gathered here in item order and handed out only after every item has been
        // processed, so addToParent gets the complete list in one call.
        val views: MutableList<View> = mutableListOf()
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        val context = fragment.requireContext()
        // Grid branches append the view before they start observing, so its position in the list
        // is fixed even though its content and visibility are set later by the observer.
        items.forEach { viewItem ->
            when (viewItem) {
                is ContentViewItem.Heading -> {
                    views += createRichHeadingView(context, viewItem)
                }
                is ContentViewItem.Paragraph -> {
                    views += createRichParagraphView(context, viewItem)
                }
                is ContentViewItem.OrderedList -> {
                    views += createRichListView(context, viewItem)
                }
                is ContentViewItem.UnorderedList -> {
                    views += createRichListView(context, viewItem)
                }
                is ContentViewItem.Quote -> {
                    views += createRichQuoteView(context, viewItem)
                }
                is ContentViewItem.Youtube -> {
                    // A Youtube item whose URL cannot be parsed is dropped, and no placeholder
                    // takes its place.
                    createRichYoutubeView(context, viewItem)?.let { views += it }
                }
                is ContentViewItem.Gallery -> {
                    views += createRichGalleryView(context, viewItem)
                }
                is ContentViewItem.Asset -> {
                    views += createAssetView(context, viewItem)
                }
                is ContentViewItem.AdventureGrid -> {
                    // Each adventure grid gets its own view, but all of them are fed by one view
                    // model per fragment, keyed by the grid id.
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    observeAdventureGrid(fragment, contentGridView, viewItem.adventureGrid.id)
                }
                is ContentViewItem.SkiResortGrid -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    observeSkiResortGrid(fragment, contentGridView, viewItem.skiResortGrid.id)
                }
                is ContentViewItem.StaticContentGrid -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    // supportsFiltering is passed on to the shared grid view model, which only
                    // holds the latest value set.
                    observeStaticContentGrid(fragment, supportsFiltering, contentGridView, viewItem.staticContentGrid.id)
                }
                is ContentViewItem.DynamicContentGrid -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    observeDynamicContentGrid(fragment, supportsFiltering, contentGridView, viewItem.dynamicContentGrid.id)
                }
                is ContentViewItem.TicketLink -> {
                    // Skipped when the link has no deep link or the link does not resolve to a
                    // route.
                    createTicketLinkButtonView(context, viewItem)?.let { views += it }
                }
                is ContentViewItem.Banner -> {
                    views += createBannerView(context, fragment, supportsFiltering, viewItem)
                }
                is ContentViewItem.CallToActionButton -> {
                    views += createCallToActionButtonView(context, viewItem)
                }
                is ContentViewItem.SingleGridItem -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    // A single entry is shown as a one-item grid, looked up by the entry id.
                    observeSingleContentGridItem(fragment, supportsFiltering, contentGridView, viewItem.id)
                }
                is ContentViewItem.Menu -> {
                    // Adds one view per menu entry in order; an empty menu adds nothing.
                    views.addAll(viewItem.menuItemUiModels.map { createMenuItemView(context, it) })
                }
                is ContentViewItem.Ticket -> {
                    // Suspends while the ticket renderer builds the layout; a null layout means
                    // nothing is added for this ticket.
                    ticketRenderer.createTicketLayout(context, viewItem.ticket, fragment)?.let { views += it }
                }
                is ContentViewItem.ProductGrid -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    observeProductGrid(fragment, supportsFiltering, contentGridView, viewItem.productGrid.id)
                }
                is ContentViewItem.EventGrid -> {
                    val contentGridView = createContentGridView(context, gridViewPool)
                    views += contentGridView
                    observeEventGrid(fragment, supportsFiltering, contentGridView, viewItem.eventGrid.id)
                }
                is ContentViewItem.ProductList -> {
                    // The product list view is only linked to its view model after addToParent, in
                    // the callback loop below.
                    views += createProductListView(context, fragment, viewItem)
                }
                is ContentViewItem.Accordion -> {
                    views += createAccordionView(context, viewItem)
                }
                is ContentViewItem.ContentTable -> {
                    views += createContentTable(context, viewItem)
                }
                is ContentViewItem.Map -> {
                    views += createEmbeddedMapView(context, fragment, viewItem)
                }
                is ContentViewItem.WeatherGroup -> {
                    views += createWeatherGroup(context, fragment, viewItem)
                }
                is ContentViewItem.CategoryGrid -> {
                    views += createCategoryGrid(context, viewItem)
                }
                is ContentViewItem.ShopMenuGrid -> {
                    views += createShopMenuGrid(context, viewItem)
                }
                is ContentViewItem.FormBuilder -> {
                    // Renders the form's terms through a nested call to this method, so the form
                    // comes back fully set up.
                    views += createFormBuilder(context, fragment, viewItem)
                }
                is ContentViewItem.TourDetailItem -> {
                    views += createTourDetailItemView(context, fragment, viewItem)
                }
                is ContentViewItem.BestTime -> {
                    views += createBestTimeView(context, viewItem)
                }
                is ContentViewItem.RouteInfoGroup -> {
                    views += createRouteInfoGroupView(context, viewItem)
                }
                is ContentViewItem.CustomWidgetItem -> {
                    views += createCustomWidgetView(context, viewItem)
                }
            }
        }

        // Runs before the callback loop, so viewAddedToParent comes after the caller has had a
        // chance to attach the views. With no addToParent the callbacks still run.
        addToParent?.invoke(views)

        // Only views implementing ContentViewAddedCallback are visited. Of these, only
        // ProductListView can resolve a view model; any other type is logged as an error and
        // skipped.
        views.filterIsInstance<ContentViewAddedCallback<*>>().forEach { viewCallback ->
            getCallbackViewModel(fragment, viewCallback)?.let { viewModel ->
                @Suppress("UNCHECKED_CAST")
                (viewCallback as ContentViewAddedCallback<ViewModel>).viewAddedToParent(fragment, viewModel)
            } ?: Timber.e("Cannot get ViewModel for callback: $viewCallback")
        }
    }

    /**
     * Resolves the view model for a callback view. For a ProductListView it repeats the keyed
     * lookup from createProductListView, so it returns the existing instance rather than a new
     * one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getCallbackViewModel(fragment: Fragment, callback: ContentViewAddedCallback<*>): ViewModel? {
        return when (callback) {
            is ProductListView -> {
                // A view that has no item or no filterCacheId yields null, and the caller logs an
                // error.
                val item = callback.item ?: return null
                val filterCacheId = callback.filterCacheId ?: return null
                getProductListViewModel(fragment, item, filterCacheId)
            }
            else -> null
        }
    }

    /**
     * The heading level and the HTML-converted text are set separately on the view.
     */
    private fun createRichHeadingView(context: Context, item: ContentViewItem.Heading): View {
        return RichHeadingView(context).apply {
            this.setHeading(item.level)
            this.setText(item.text.html)
        }
    }

    private fun createRichParagraphView(context: Context, item: ContentViewItem.Paragraph): View {
        return RichParagraphView(context).apply {
            this.setCustomText(item.text.html)
        }
    }

    /**
     * Takes the general ContentViewItem type because ordered and unordered lists share this
     * builder.
     */
    private fun createRichListView(context: Context, item: ContentViewItem): View {
        return RichListView(context).apply {
            this.setItem(item)
        }
    }

    private fun createRichQuoteView(context: Context, item: ContentViewItem.Quote): View {
        return RichQuoteView(context).apply {
            // A missing title is passed as an empty string, while the text and source are passed
            // as they are.
            this.setQuoteText(item.title ?: "", item.text, item.source)
        }
    }

    /**
     * Returns null when the item's URL cannot be parsed, and the caller then adds no view.
     */
    private fun createRichYoutubeView(context: Context, item: ContentViewItem.Youtube): View? {
        val url = item.youtube.parsedUrl ?: return null

        return RichYoutubeView(context).apply {
            this.webView.loadUrl(url)
            this.textView.text = item.youtube.title
        }
    }

    /**
     * The pager adapter is built from the gallery's asset list, one page per asset.
     */
    private fun createRichGalleryView(context: Context, item: ContentViewItem.Gallery): View {
        return RichGalleryView(context).apply {
            this.adapter = ViewPagerAdapter(item.assets)
            title = item.title
        }
    }

    /**
     * Any asset URL containing ".mp4" anywhere, for example "clip.mp4?x=1", is played in a web
     * view after httpSchemeUrl is applied. Every other asset is shown as an image through the
     * content image preset URL.
     */
    private fun createAssetView(context: Context, item: ContentViewItem.Asset): View {
        return if (item.assetUrl.contains(".mp4")) {
            RichYoutubeView(context).apply {
                this.webView.loadUrl(item.assetUrl.httpSchemeUrl())
                this.textView.text = item.assetTitle
            }
        } else {
            RichEmbeddedAssetView(context).apply {
                this.setImage(ImagePreset.content.getUrl(context, item.assetUrl), item.extraText)
            }
        }
    }

    /**
     * Grid item taps arrive as routes and are wrapped in a DeepLink before they reach the
     * callback.
     */
    private fun createContentGridView(context: Context, viewPool: RecyclerView.RecycledViewPool): ContentGridView {
        return ContentGridView(context).apply {
            setSharedViewPool(viewPool)
            setRouteListener { callback.onClick(DeepLink(it)) }
        }
    }

    /**
     * Applies one emission from a grid's view model. A null grid hides the view. Otherwise the
     * grid is set and the view is visible only if it has items: a grid whose items are null or
     * empty is stored but hidden, and it becomes visible again when a later emission brings items.
     */
    private fun updateContentGridView(contentGridView: ContentGridView, contentGrid: ContentGrid?) {
        if (contentGrid == null) {
            contentGridView.visibility = View.GONE
            return
        }

        contentGridView.contentGrid = contentGrid
        val items = contentGrid.items ?: listOf()
        contentGridView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * ViewModelProvider scoped to the fragment returns one AdventureGridViewModel for all
     * adventure grids in the fragment. Observing with viewLifecycleOwner requires the fragment's
     * view to exist, and it ends when that view is destroyed.
     */
    private fun observeAdventureGrid(fragment: Fragment, contentGridView: ContentGridView, adventureGridId: String) {
        val factory = AdventureGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(AdventureGridViewModel::class.java)
        viewModel.observeGrid(adventureGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * The viewModels delegate resolves against the fragment's own store, so like the other grid
     * types this model is shared by all ski resort grids in the fragment. It is created on first
     * access on the next line.
     */
    private fun observeSkiResortGrid(fragment: Fragment, contentGridView: ContentGridView, skiResortGridId: String) {
        val skiResortGridViewModel by fragment.viewModels<SkiResortGridViewModel> {
            SkiResortGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        }
        skiResortGridViewModel.observeGrid(skiResortGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * The filtering flag is set on the fragment-wide view model before observing, and each call
     * overwrites the value left by the previous one.
     */
    private fun observeStaticContentGrid(fragment: Fragment, supportsFiltering: Boolean, contentGridView: ContentGridView, staticContentGridId: String) {
        val factory = StaticContentGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(StaticContentGridViewModel::class.java)
        viewModel.filteringEnabled = supportsFiltering

        viewModel.observeGrid(staticContentGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * Same pattern as static grids, but the dynamic grid content comes from
     * dynamicContentGridItems.
     */
    private fun observeDynamicContentGrid(fragment: Fragment, supportsFiltering: Boolean, contentGridView: ContentGridView, dynamicContentGridId: String) {
        val factory = DynamicContentGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(DynamicContentGridViewModel::class.java)
        viewModel.filteringEnabled = supportsFiltering

        viewModel.dynamicContentGridItems(dynamicContentGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * Uses the same StaticContentGridViewModel instance as static grids in this fragment, so both
     * share one filtering flag.
     */
    private fun observeSingleContentGridItem(fragment: Fragment, supportsFiltering: Boolean, contentGridView: ContentGridView, entryId: String) {
        val factory = StaticContentGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(StaticContentGridViewModel::class.java)
        viewModel.filteringEnabled = supportsFiltering

        viewModel.observeSingleGridItem(entryId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * Same pattern as the other grids, with the content coming from productGridItems.
     */
    private fun observeProductGrid(fragment: Fragment, supportsFiltering: Boolean, contentGridView: ContentGridView, productGridId: String) {
        val factory = ProductGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(ProductGridViewModel::class.java)
        viewModel.filteringEnabled = supportsFiltering

        viewModel.productGridItems(productGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * Event grids follow the same pattern, and the event grid id is passed to the event model's
     * productGridItems.
     */
    private fun observeEventGrid(fragment: Fragment, supportsFiltering: Boolean, contentGridView: ContentGridView, eventGridId: String) {
        val factory = EventGridViewModel.Factory(DestinationWidgetUiEnvironment.current)
        val viewModel = ViewModelProvider(fragment, factory).get(EventGridViewModel::class.java)
        viewModel.filteringEnabled = supportsFiltering

        viewModel.productGridItems(eventGridId).observe(fragment.viewLifecycleOwner) { grid ->
            updateContentGridView(contentGridView, grid)
        }
    }

    /**
     * Returns a TicketLinkButton only when the ticket link has a deep link that DeepLink.instance
     * can turn into a route, and null otherwise.
     */
    private suspend fun createTicketLinkButtonView(context: Context, item: ContentViewItem.TicketLink): View? {
        var route: Route? = null
        try {
            // This return leaves the whole function with null, not just the try block.
            val deepLink = item.ticketLink.deepLink ?: return null
            // An IllegalArgumentException from parsing the link is caught below, route stays null,
            // and no view is produced.
            route = DeepLink.instance(deepLink).route
        } catch (e: IllegalArgumentException) {
            // Nothing to do
        }

        if (route != null) {
            return TicketLinkButton(context).apply {
                setTicketLinkInfo(item.ticketLink, route)
            }
        }
        return null
    }

    /**
     * Sets the filtering flag and click listener on the item's own view model, so from then on
     * that model sends banner clicks to this renderer's callback.
     */
    private fun createBannerView(context: Context, fragment: Fragment, supportsFiltering: Boolean, item: ContentViewItem.Banner): View {
        val viewModel = item.viewModel.apply {
            filteringEnabled = supportsFiltering
            deepLinkListener = { callback.onClick(it) }
        }

        // Each known style maps to its own view class; any other style falls back to the cascading
        // big box layout.
        return when (viewModel.style) {
            Banner.Style.CASCADING_BIG_BOX -> BannerCascadingBigBoxView(context)
            Banner.Style.FULL -> BannerFullView(context)
            Banner.Style.CALL_TO_ACTION_BIG -> BannerCallToActionBigView(context)
            Banner.Style.CALL_TO_ACTION_SMALL -> BannerCallToActionSmallView(context)
            Banner.Style.CASCADING_SMALL_BOX -> BannerCascadingSmallBoxView(context)
            Banner.Style.CASCADING_REVERSED_BOX_LEFT -> BannerCascadingReversedBoxLeftView(context)
            Banner.Style.CASCADING_REVERSED_BOX_RIGHT -> BannerCascadingReversedBoxRightView(context)
            Banner.Style.TWO_COLUMN -> BannerTwoColumnView(context)
            else -> BannerCascadingBigBoxView(context)
        }.apply {
            this.viewModel = viewModel
            // The banner binding observes with the fragment's view lifecycle.
            this.binding.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }

    /**
     * The item's view model is given a listener that forwards its deep links to this renderer's
     * callback, then the button is set up with it.
     */
    private fun createCallToActionButtonView(context: Context, item: ContentViewItem.CallToActionButton): View {
        val viewModel = item.viewModel.apply {
            deepLinkListener = { callback.onClick(it) }
        }

        return CallToActionButtonView(context).apply {
            setup(viewModel)
        }
    }

    /**
     * Inflated without a parent. A tap on an entry whose deepLink is null does nothing.
     */
    private fun createMenuItemView(context: Context, menuItemUiModel: MenuItemUiModel): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ViewholderMenuItemBinding.inflate(inflater).also {
            it.viewModel = menuItemUiModel
        }

        return binding.root.apply {
            setOnClickListener { menuItemUiModel.deepLink?.let { callback.onClick(it) } }
        }
    }

    /**
     * A fresh random UUID per view gives each product list its own view model, even when two lists
     * share one product list id. The same uuid is passed to setupBinding, and getCallbackViewModel
     * later looks the model up again by the view's item and filterCacheId.
     */
    private fun createProductListView(context: Context, fragment: Fragment, item: ContentViewItem.ProductList): View {
        val uuid = UUID.randomUUID()
        val viewModel = getProductListViewModel(fragment, item, uuid)
        return ProductListView(context).apply {
            setupBinding(fragment, viewModel, item, uuid)
        }
    }

    private fun getProductListViewModel(fragment: Fragment, item: ContentViewItem.ProductList, filterCacheId: UUID): ProductListViewModel {
        // The factory only runs on the first lookup of a key. For a product list with id "p1", the
        // key is the class name followed by ":p1:" and the uuid.
        val factory = ProductListViewModel.Factory(
            productListId = item.productList.id,
            identifier = item.identifier,
            filterCacheId = filterCacheId,
            mapMenuItemId = item.mapMenuItemId,
            env = DestinationWidgetUiEnvironment.current
        )
        // The view model is keyed by productListId and filterCacheId, so the factory only runs when
        // the fragment has no ProductListViewModel for that pair yet. Later calls with the same
        // pair return that same instance.
        return ViewModelProvider(fragment, factory)
            .get("${ProductListViewModel::class.java.name}:${item.productList.id}:$filterCacheId", ProductListViewModel::class.java)
    }

    private fun createAccordionView(context: Context, item: ContentViewItem.Accordion): View {
        return AccordionView(context).apply {
            setItems(item.accordionItems)
        }
    }

    private fun createContentTable(context: Context, item: ContentViewItem.ContentTable): View {
        return ContentTableView(context).apply {
            setTableData(item.contentTable)
        }
    }

    /**
     * One EmbeddedMapViewModel per fragment, shared by every map in it. A map id reported by the
     * view becomes a map route sent as a DeepLink.
     */
    private fun createEmbeddedMapView(context: Context, fragment: Fragment, item: ContentViewItem.Map): View {
        val viewModel = ViewModelProvider(fragment, EmbeddedMapViewModel.Factory(DestinationWidgetUiEnvironment.current))
            .get(EmbeddedMapViewModel::class.java)
        return EmbeddedMapView(context).apply {
            setup(fragment, viewModel, item) { mapId ->
                val route = DestinationRoute.map(ContentIdentifier.MapIdentifier(mapId))
                val link = DeepLink(route)
                callback.onClick(link)
            }
        }
    }

    /**
     * One WeatherViewModel per fragment. A tapped weather id is combined with this item's group id
     * into a weather route.
     */
    private fun createWeatherGroup(context: Context, fragment: Fragment, item: ContentViewItem.WeatherGroup): View {
        val viewModel = ViewModelProvider(fragment, WeatherViewModel.Factory(DestinationWidgetUiEnvironment.current))
            .get(WeatherViewModel::class.java)
        return WeatherView(context).apply {
            setup(fragment, viewModel, item)
            setWeatherItemClickListener { weatherId ->
                val route = DestinationRoute.weather(item.weatherGroupId, weatherId)
                callback.onClick(DeepLink(route))
            }
        }
    }

    /**
     * The tapped category id is wrapped in a one-element list to build a story route.
     */
    private fun createCategoryGrid(context: Context, items: ContentViewItem.CategoryGrid): View {
        return CategoryGridView(context).apply {
            this.setUp(items) { categoryId ->
                val route = DestinationRoute.story(ContentIdentifier.Category(listOf(categoryId)))
                val link = DeepLink(route)
                callback.onClick(link)
            }
        }
    }

    /**
     * A null route from the shop menu grid is ignored, so no callback fires.
     */
    private fun createShopMenuGrid(context: Context, item: ContentViewItem.ShopMenuGrid): View {
        return ShopMenuGridView(context).apply {
            setUp(item) { route ->
                route?.let { callback.onClick(DeepLink(it)) }
            }
        }
    }

    /**
     * Only a null terms list is replaced with the fallback paragraph, so an empty list renders no
     * terms. The nested call always passes true for filtering. It calls the listener before
     * returning, so the form is set up when this method returns it.
     */
    private suspend fun createFormBuilder(context: Context, fragment: Fragment, item: ContentViewItem.FormBuilder): View {
        val formBuilderView = FormBuilderView(context)
        val itemsToRender = item.termAndCondition ?: listOf(createTermsOfUseFallback(context))
        // Places the rendered terms inside the form and reports submit errors to the callback
        val listener: (List<View>) -> Unit = FormBuilderViewsSetup(formBuilderView, item, fragment, this)
        createAndProcessViews(fragment, itemsToRender, true, listener)
        return formBuilderView
    }

    /**
     * Builds the default terms paragraph from string resources. Every case-insensitive match of
     * the keyword becomes a link to the configured privacy page. For example, with keyword
     * "privacy policy", the text "Accept the Privacy Policy" becomes "Accept the " followed by an
     * anchor whose text is "privacy policy": the link shows the keyword as given, not the matched
     * text.
     */
    private fun createTermsOfUseFallback(context: Context): ContentViewItem {
        val title = context.getString(R.string.formTermsDescription)
        val keyword = context.getString(R.string.formTermsPrivacyKeyword)
        val description = title.replace(keyword, "<a href=\"//pages?id=${configuration.content.privacyStaticPageContentId}\">${keyword}</a>", true)
        return ContentViewItem.Paragraph(description)
    }

    /**
     * Adds 12dp of top and bottom padding and keeps the view's own left and right padding.
     */
    private suspend fun createTourDetailItemView(context: Context, fragment: Fragment, item: ContentViewItem.TourDetailItem): View {

        return TourDetailItemView(context).apply {
            val topPadding = 12.dpInPx
            val bottomPadding = 12.dpInPx
            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)

            val viewItem = TourDetailItemViewItem(
                title = item.title,
                content = item.content
            )
            setData(viewItem, fragment)
        }
    }

    /**
     * Same 12dp top and bottom padding as the tour detail view.
     */
    private fun createRouteInfoGroupView(context: Context, item: ContentViewItem.RouteInfoGroup): View {
        return RouteInfoGroupView(context).apply {
            val topPadding = 12.dpInPx
            val bottomPadding = 12.dpInPx
            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)

            setRouteInfoGroupViewItem(item.content)
        }
    }

    /**
     * Same 12dp top and bottom padding as the tour detail view.
     */
    private fun createBestTimeView(context: Context, item: ContentViewItem.BestTime): View {
        return BestTimeView(context).apply {
            val topPadding = 12.dpInPx
            val bottomPadding = 12.dpInPx
            setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
            setBestTime(item.content)
        }
    }

    /**
     * The allowed URLs come from the configured link hosts, or an empty list when that is null.
     * Content is only set when the custom code is present and its parsed attributes contain
     * "iframe_src"; otherwise the widget view is returned without content.
     */
    private suspend fun createCustomWidgetView(context: Context, item: ContentViewItem.CustomWidgetItem): CustomWidgetView {
        return CustomWidgetView(context).apply {
            whiteListUrls = configuration.linkSupportedHosts.orEmpty()
            item.customWidget.customCode?.let { customCode ->
                val parsedCustomCode = customCode.replaceCustomTag(true)
                val jamesCustomWidgetContent = customWidgetContentParser.parse(parsedCustomCode)
                jamesCustomWidgetContent["iframe_src"]?.let { iframeSrc ->
                    setContent(iframeSrc, parsedCustomCode)
                }
            }
        }
    }
}

/**
 * Parses the ticket's deep link. If URI.create throws for any reason, the error is logged and the
 * result is null.
 */
val Ticket.ticketURL: URI?
    get() = try {
        URI.create(deepLink)
    } catch (e: Exception) {
        Timber.e(e, "Failed to init ticket Layout with $deepLink")
        null
    }

val Ticket.ticketConfigurationURL: URI?
    get() = ticketURL
        ?.let { url ->
            val queryPrefix = if (url.toString().contains("?")) "&" else "?"
            URI.create("${url}${queryPrefix}ticketId=$id")
        }
        ?.takeIf {
            // An unrecognised URL is logged and the property yields null.
            val result = TicketFactory.ticketType(it) != null
            if (!result) {
                Timber.e("`$it` is not supported as native ticket")
            }
            result
        }
