/*
 * Shows a paged, searchable list of map contents under a header that slides away as the list
 * scrolls, and switches between error, empty and list views from the adapter's load states. A map
 * identifier, read lazily from the fragment arguments or else from the activity intent or the
 * parent fragment, decides whether search, the skip menu and the map are used. onViewCreated
 * builds the UI before wiring observers. onDestroyView detaches the adapter, decorator, query
 * listener and load-state listener, and saves the header offset so the next view restores it.
 * Subclasses supply viewModel, whose navigation events open either an embedded mediator screen or
 * the standalone product, service provider and tour screens.
 */
package com.meltero.ada.destinationmap.content

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationfoundationkit.extensions.getPxInDp
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.R
import com.meltero.ada.destinationmap.SharedMapViewModel
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.contentmediator.ContentMediatorFragment
import com.meltero.ada.destinationscreens.product.ProductFragmentArgs
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderFragmentArgs
import com.meltero.ada.destinationscreens.tour.TourFragmentArgs
import com.facebook.shimmer.ShimmerFrameLayout
import com.meltero.ada.destinationresources.R as DestinationResources
import com.meltero.ada.destinationwidgetsui.R as WidgetsR

/**
 * Base screen for displaying a searchable list of map contents.
 */
internal abstract class BaseMapContentFragment : Fragment(), MenuProvider {

    /**
     * Resolved on first access, so it must not be read before the fragment has arguments or an
     * activity. Non-empty own arguments win and are read under the key "mapId". Otherwise a
     * different key is read from the fallback bundle. If no MapIdentifier is found, the getter
     * throws IllegalStateException.
     */
    protected val contentIdentifier: ContentIdentifier.MapIdentifier by lazy {
        val arguments = this.arguments
        val identifier: ContentIdentifier.MapIdentifier? =
            if (arguments != null && !arguments.isEmpty) {
                // From API 33 on, the typed getParcelable overload is used. Older releases use the
                // deprecated untyped call with a safe cast, so a value of another type becomes
                // null and then triggers the exception below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(
                        "mapId",
                        ContentIdentifier.MapIdentifier::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable(
                        "mapId"
                    ) as? ContentIdentifier.MapIdentifier
                }
            } else {
                // The parent fragment's arguments are read only when the activity intent has no
                // extras at all. Unrelated intent extras still take precedence, and the identifier
                // key must then be in them.
                val activityBundle = this.activity?.intent?.extras
                    ?: this.parentFragment?.arguments //find arguments in parent fragment

                if (activityBundle == null)
                    null
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activityBundle.getParcelable(
                            "MAP_CONTENT_IDENTIFIER_EXTRA",
                            ContentIdentifier.MapIdentifier::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        activityBundle.getParcelable(
                            "MAP_CONTENT_IDENTIFIER_EXTRA"
                        ) as? ContentIdentifier.MapIdentifier
                    }
                }
            }

        identifier ?: throw IllegalStateException("content identifier must be given!")
    }

    /**
     * Created once per fragment instance, so it outlives each view and is reattached in setupUi.
     * The lambda passed to toggleLike opens the login route; toggleLike decides when it is
     * invoked.
     */
    internal val mapContentAdapter by lazy {
        MapContentItemAdapter(
            onContentClicked = { mapContentItem -> viewModel.onContentClicked(mapContentItem) },
            onLikeItem = { mapContentItem ->
                viewModel.toggleLike(mapContentItem.id) {
                    DestinationMapEnvironment.current.router.navigate(
                        requireContext(),
                        DestinationRoute.login()
                    )
                }
            },
        )
    }

    /**
     * Kept as a single instance so onDestroyView can remove exactly the decoration that setupUi
     * added. The spacing is the dimension's pixel size passed through getPxInDp.
     */
    private val mapContentDecorator by lazy {
        BetweenItemDecorator(
            requireContext(),
            resources.getDimensionPixelSize(DestinationResources.dimen.map_list_item_default_spacing)
                .getPxInDp()
        )
    }

    /**
     * Scoped to the host activity, so every fragment that uses this provider in the same activity
     * gets the same instance. That instance carries location in and content items out.
     */
    private val sharedMapViewModel: SharedMapViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SharedMapViewModel.Factory()
        )[SharedMapViewModel::class.java]
    }

    /**
     * Lives on the fragment rather than the view. The header offset therefore survives view
     * recreation: onDestroyView saves it and setupUi restores it.
     */
    private var headerTranslationY = 0f
    abstract val viewModel: BaseMapContentViewModel
    /**
     * Last measured header height, used as the list's top padding so the first item starts below
     * the header. It stays 0 until the first global layout pass measures the header.
     */
    private var headerHeight = 0
    /**
     * Stored because the adapter outlives the view. Without removal in onDestroyView, a destroyed
     * view's containers would keep receiving visibility changes.
     */
    private var contentLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
        // Only an explicit true adds the skip menu, since a null hasScreenMenu fails the
        // comparison. Binding to viewLifecycleOwner removes the provider when the view is
        // destroyed.
        if (contentIdentifier.hasScreenMenu == true) {
            requireActivity().addMenuProvider(
                this, viewLifecycleOwner, Lifecycle.State.CREATED
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The lookup is null-safe, so layouts without a shimmer view are unaffected. Shimmer runs
        // only while the fragment is resumed.
        view?.findViewById<ShimmerFrameLayout>(WidgetsR.id.layout_shimmer)?.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<ShimmerFrameLayout>(WidgetsR.id.layout_shimmer)?.stopShimmer()
    }

    /**
     * Runs whenever the menu is invalidated, including from the likedItem and displayCheckMenu
     * observers. A true displayCheckMenu shows only the check icon. False or null shows only the
     * "skip for now" text.
     */
    override fun onPrepareMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.skip)
        if (this.viewModel.displayCheckMenu.value == true) {
            menuItem?.title = null
            menuItem?.icon =
                ContextCompat.getDrawable(requireContext(), DestinationResources.drawable.ic_check)
        } else {
            menuItem?.title = this.getString(DestinationResources.string.Skip_for_now)
            menuItem?.icon = null
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_skip, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Whatever its current look, the skip item finishes the host activity. Other items return
        // false so other menu providers can handle them.
        return if (menuItem.itemId == R.id.skip) {
            requireActivity().finish()
            true
        } else {
            false
        }
    }

    /**
     * The views are looked up before super.onDestroyView so they are still reachable. The adapter
     * and decorator belong to the fragment, so they are detached from the old recycler view and
     * attached again in the next setupUi.
     */
    override fun onDestroyView() {
        val contentRecyclerView = view?.findViewById<RecyclerView>(R.id.content_recycler_view)
        val headerContainer = view?.findViewById<View>(R.id.header_view)
        val searchView = view?.findViewById<SearchView>(R.id.search_view)

        contentRecyclerView?.adapter = null
        contentRecyclerView?.removeItemDecoration(mapContentDecorator)
        // For example, a header scrolled up by 120 px saves -120f, and the next view starts with
        // it hidden by that amount.
        headerTranslationY = headerContainer?.translationY ?: 0f

        searchView?.setOnQueryTextListener(null)
        contentLoadStateListener?.let { mapContentAdapter.removeLoadStateListener(it) }
        contentLoadStateListener = null
        super.onDestroyView()
    }

    /**
     * Each lookup returns early if the layout lacks a part. A layout missing any of the five views
     * therefore gets no list, search or load-state setup, and contentLoadStateListener stays null.
     */
    private fun setupUi() {
        val headerContainer = view?.findViewById<View>(R.id.header_view) ?: return
        val contentRecyclerView = view?.findViewById<RecyclerView>(R.id.content_recycler_view)
            ?: return
        val errorContainer = view?.findViewById<View>(R.id.error_view) ?: return
        val emptyContainer = view?.findViewById<View>(R.id.empty_view) ?: return
        val searchView = view?.findViewById<SearchView>(R.id.search_view) ?: return

        // Remeasures the header after each layout pass and copies its height into the list's top
        // padding, so a header that changes size never covers items.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            headerHeight = headerContainer.height
            contentRecyclerView.setPadding(
                contentRecyclerView.paddingLeft,
                headerHeight,
                contentRecyclerView.paddingRight,
                contentRecyclerView.paddingBottom
            )
        }

        headerContainer.translationY = headerTranslationY
        // Applies the last known height at once, which is 0 on the first view. The global layout
        // listener corrects it after measurement.
        contentRecyclerView.setPadding(
            contentRecyclerView.paddingLeft,
            headerHeight,
            contentRecyclerView.paddingRight,
            contentRecyclerView.paddingBottom
        )
        // The layout listener is registered right away when the header is already attached.
        // Otherwise registration waits for attachment, and detaching later removes both the attach
        // listener and the layout listener.
        if (headerContainer.isAttachedToWindow) {
            headerContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
        } else {
            headerContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    headerContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    headerContainer.removeOnAttachStateChangeListener(this)
                    v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            })
        }

        // When the header is already attached, this detach-only listener removes the layout
        // listener once the header leaves the window.
        if (headerContainer.isAttachedToWindow) {
            headerContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    headerContainer.removeOnAttachStateChangeListener(this)
                    v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            })
        } else {
            headerContainer.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }

        // dy is positive when content moves up, so diffY is its negation. Scrolling down slides
        // the header up while it is still above -height. Scrolling up brings it back, clamped at
        // 0. For example, with translation -150: dy -80 gives -70, and dy -200 gives 50, which is
        // clamped to 0.
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val diffY: Int = -dy
                if (diffY < 0) { //scrolls down
                    if (headerContainer.translationY > -headerContainer.height) {
                        headerContainer.translationY += diffY
                    }
                } else if (diffY > 0) {
                    if (headerContainer.translationY < 0f) {
                        val translationY = headerContainer.translationY + diffY
                        headerContainer.translationY = if (translationY > 0f) 0f else translationY
                    }
                } else {
                    // RecyclerView reports a zero scroll after a layout pass, for example when the
                    // data changes, so the header is then shown fully.
                    headerContainer.translationY = 0f
                }
            }
        })

        contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        contentRecyclerView.addItemDecoration(mapContentDecorator)
        // withLoadStateFooter adds a footer that renders the append load state below the items.
        contentRecyclerView.adapter = mapContentAdapter.withLoadStateFooter(
            footer = MapContentLoadStateAdapter(),
        )
        // Branch order matters: a refresh error wins over the empty state. Empty requires the end
        // of pagination and zero items. Every other state, including loading, shows the list.
        val loadStateListener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            when {
                combinedLoadStates.refresh is LoadState.Error -> {
                    errorContainer.isVisible = true
                    emptyContainer.isVisible = false
                    contentRecyclerView.isVisible = false
                }

                combinedLoadStates.append.endOfPaginationReached &&
                        mapContentAdapter.itemCount == 0 -> {
                    errorContainer.isVisible = false
                    emptyContainer.isVisible = true
                    contentRecyclerView.isVisible = false
                }

                else -> {
                    errorContainer.isVisible = false
                    emptyContainer.isVisible = false
                    contentRecyclerView.isVisible = true
                }
            }
        }
        mapContentAdapter.addLoadStateListener(loadStateListener)
        contentLoadStateListener = loadStateListener

        // The search view is hidden only for an explicit true hideSearch.
        searchView.isVisible = contentIdentifier.hideSearch != true
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submitted query is applied and focus is cleared. Typing alone changes nothing;
            // only blank text resets the query to null, so a new query takes effect only on
            // submit.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.updateSearchQuery(query)
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrBlank()) {
                    viewModel.updateSearchQuery(null)
                }
                return true
            }
        })
    }

    private fun setupObservers() {
        // Location arrives as an event wrapper. When getContentIfNotHandled yields null, the
        // observer returns without updating the view model.
        sharedMapViewModel.location.observe(viewLifecycleOwner) { coordinate ->
            viewModel.setLocation(coordinate.getContentIfNotHandled() ?: return@observe)
        }

        viewModel.mapContentItems.observe(viewLifecycleOwner) {
            // PagingDataAdapter.submitData with a Lifecycle runs the paging collection until that
            // view lifecycle is destroyed.
            mapContentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            val navigationEvent = it.getContentIfNotHandled() ?: return@observe
            // Only a hideMap of true selects the standalone screens. Null or false uses the
            // embedded container.
            val hiddenMap = contentIdentifier.hideMap != null && contentIdentifier.hideMap != false
            if (hiddenMap) {
                handleHiddenNavigation(navigationEvent)
            } else {
                handleEmbeddedNavigation(navigationEvent)
            }
        }

        // Each time appending settles, the adapter's current items go to the shared view model.
        // The first settled state after fragment creation is skipped through isInitial.
        mapContentAdapter.addLoadStateListener { loadStates ->
            if (loadStates.append is LoadState.NotLoading) {
                if (isInitial) {
                    isInitial = false
                } else {
                    sharedMapViewModel.setContentItems(
                        mapContentAdapter.snapshot().items
                    )
                }
            }
        }
        // The pair is destructured into the item id and its new like state. The adapter entry is
        // updated in place, and the menu is invalidated.
        viewModel.likedItem.observe(viewLifecycleOwner) { (id, isLiked) ->
            requireActivity().invalidateOptionsMenu()
            mapContentAdapter.changeLikeStatus(id, isLiked)
        }

        viewModel.displayCheckMenu.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Turns each event into a ContentMediatorFragment configuration bundle for the embedded
     * container. An event keeps its eventInfo, while the others carry only id and title.
     */
    private fun handleEmbeddedNavigation(navigationEvent: BaseMapContentViewModel.NavigationEvent) {
        val bundle = when (navigationEvent) {
            BaseMapContentViewModel.NavigationEvent.OnError -> null

            is BaseMapContentViewModel.NavigationEvent.OnEvent -> {
                ContentMediatorFragment.Configuration.Event(
                    id = navigationEvent.id,
                    title = navigationEvent.title,
                    eventInfo = navigationEvent.eventInfo
                ).toArgument()
            }

            is BaseMapContentViewModel.NavigationEvent.OnProduct -> {
                ContentMediatorFragment.Configuration.Product(
                    id = navigationEvent.id,
                    title = navigationEvent.title
                ).toArgument()
            }

            is BaseMapContentViewModel.NavigationEvent.OnServiceProvider -> {
                ContentMediatorFragment.Configuration.ServiceProvider(
                    id = navigationEvent.id,
                    title = navigationEvent.title
                ).toArgument()
            }

            is BaseMapContentViewModel.NavigationEvent.OnTour -> {
                ContentMediatorFragment.Configuration.Tour(
                    id = navigationEvent.id,
                    title = navigationEvent.title
                ).toArgument()
            }

        }
        // OnError yields no bundle, so an error snackbar is shown instead of navigating. It is
        // skipped if the fragment has no context.
        if (bundle == null) {
            context?.getString(DestinationResources.string.Couldn_t_Load_Content)
                ?.let { showErrorSnackBar(it) }
            return
        }
        findNavController().navigate(
            R.id.fragment_embedded_container,
            bundle
        )
    }

    /**
     * Navigates straight to the dedicated screen for each event type. Events reuse the product
     * screen, with eventInfo added to its arguments.
     */
    private fun handleHiddenNavigation(navigationEvent: BaseMapContentViewModel.NavigationEvent) {
        when (navigationEvent) {
            BaseMapContentViewModel.NavigationEvent.OnError ->
                context?.getString(DestinationResources.string.Couldn_t_Load_Content)
                    ?.let { showErrorSnackBar(it) }

            is BaseMapContentViewModel.NavigationEvent.OnProduct -> {
                val bundle = ProductFragmentArgs(
                    productId = navigationEvent.id
                ).toBundle()
                findNavController().navigate(
                    R.id.fragment_product,
                    bundle
                )
            }

            is BaseMapContentViewModel.NavigationEvent.OnEvent -> {
                val bundle = ProductFragmentArgs(
                    productId = navigationEvent.id,
                    eventInfo = navigationEvent.eventInfo,
                ).toBundle()
                findNavController().navigate(
                    R.id.fragment_product,
                    bundle
                )
            }

            is BaseMapContentViewModel.NavigationEvent.OnServiceProvider -> {
                val bundle = ServiceProviderFragmentArgs(
                    serviceProviderId = navigationEvent.id
                ).toBundle()
                findNavController().navigate(
                    R.id.fragment_service_provider,
                    bundle
                )
            }

            is BaseMapContentViewModel.NavigationEvent.OnTour -> {
                val bundle = TourFragmentArgs(
                    tourId = navigationEvent.id
                ).toBundle()
                findNavController().navigate(
                    R.id.fragment_tour,
                    bundle
                )
            }
        }
    }

    /**
     * Declared on the fragment, so only the first settled append state after the fragment is
     * created is skipped, not the first one of each view.
     */
    private var isInitial: Boolean = true
}
