/*
 * Shows a service provider detail screen by inflating a data-bound layout tied to a view model
 * built from the navigation argument, then observing that view model's LiveData. The state stream
 * fills the important information block, the price list and the analytics page name. The ski
 * resort stream feeds four horizontal card carousels. Each carousel has its own lazily created
 * adapter but shares one view pool, spacing decoration and touch listener. Card taps are tracked
 * and then routed as deep links, and the save icon calls toggleLike, which can lead to the login
 * route.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationapikit.repository.EventsRepositoryEvent
import com.meltero.ada.destinationapikit.type.EventType
import com.meltero.ada.destinationbaseui.util.HorizontalItemSimpleSpaceDecoration
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentServiceProviderBinding
import com.meltero.ada.destinationscreens.product.ProductServiceProviderBaseFragment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyLiveMenuGroupBinding
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardAdapter

class ServiceProviderFragment :
    ProductServiceProviderBaseFragment(),
    ContentCardAdapter.OnActionClickListener {

    companion object {
        /**
         * Puts serviceProviderId into arguments in the bundle format the navArgs delegate reads,
         * so a fragment built here and one opened by navigation resolve the same id.
         */
        fun instance(serviceProviderId: String) =
            ServiceProviderFragment().apply {
                arguments =
                    ServiceProviderFragmentArgs(serviceProviderId).toBundle()
            }
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is set in
     * onCreateView, cleared in onDestroyView, and every later use goes through a null check.
     */
    private var binding: FragmentServiceProviderBinding? = null

    private val navArgs: ServiceProviderFragmentArgs by navArgs()

    /**
     * The factory runs lazily on first access, so navArgs, activity and resources must be
     * available then; the first access is in onCreateView, after attachment.
     */
    override val viewModel: ServiceProviderViewModel by viewModels {
        ServiceProviderViewModel.Factory(
            requireActivity().application,
            DestinationScreensEnvironment.current,
            navArgs.serviceProviderId,
            resources
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentServiceProviderBinding>(
            inflater,
            R.layout.fragment_service_provider,
            container,
            false
        ).also {
            this.binding = it
        }

        binding?.apply {
            // Binding to the view lifecycle stops bound LiveData from touching views after
            // onDestroyView.
            lifecycleOwner = this@ServiceProviderFragment.viewLifecycleOwner
            viewModel = this@ServiceProviderFragment.viewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page screen name is rebuilt from state.title on every state emission, so the tracker
        // follows title changes.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            requireActivity().getClassName(),
            DestinationScreensEnvironment.current.externalServices,
            viewModel.state
        ) { analyticsTracker, state ->
            analyticsTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(screenName = state.title)
        }

        // These run after onCreateView assigned binding; setupSkiResortExtension returns early
        // without it, the others null-check per update.
        setupImportantInformationView()
        setupPriceList()
        setupSkiResortExtension()
        binding?.galleryWithLikeLayout?.imageViewSave?.setOnClickListener {
            toggleSave()
        }
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view hierarchy be collected while the fragment stays
        // alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    private fun setupPriceList() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.priceList?.setItems(state.priceListState, this)
            // Elvis binds tighter than the comparison, so this is (size ?: 0) > 1: null or 1 list
            // hides the tabs, 3 lists show them.
            binding?.priceList?.let { priceList ->
                priceList.showTabLayout = state.priceListState?.size ?: 0 > 1
            }
        }
    }

    private fun setupSkiResortExtension() {
        // Captures a non-null binding once so the four carousel setups below need no further null
        // checks.
        val binding = this.binding ?: return

        // Each section needs its own adapter because each observer submits a different list to it.
        setupCompetitions(binding.skiResortExtension.competitions, competitionsCardAdapter)
        setupWeather(binding.skiResortExtension.weather, weatherCardAdapter)
        setupWebcams(binding.skiResortExtension.webcams, webcamsCardAdapter)
        setupPanoramaMap(binding.skiResortExtension.panoramaMap, panoramaMapCardAdapter)
    }

    private fun setupImportantInformationView() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.importantInformation?.let { items ->
                binding?.importantInformation?.setInformation(items)
            }
        }
    }

    private fun setupJourneyCardGroup(binding: ItemJourneyLiveMenuGroupBinding, adapter: ContentCardAdapter) {
        // The view's context serves as receiver for both the colour lookup and the layout manager.
        binding.root.context.apply {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.meltero.ada.destinationresources.R.color.nonProminentBackgroundFill
                )
            )

            // One decoration instance is shared by all four carousels and adds 10 dp between
            // cards.
            binding.itemJourneyCardGroupRecyclerView.addItemDecoration(spaceItemDecoration)
            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // Lets a nested horizontal list prefetch four cards when it scrolls into view inside
            // the outer page.
            layoutManager.initialPrefetchItemCount = 4

            binding.itemJourneyCardGroupRecyclerView.apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
                // Sharing one pool lets card view holders scrolled off one carousel be reused by
                // another.
                this.setRecycledViewPool(viewPool)

                addOnItemTouchListener(itemTouchListener)

                // A snap helper may only be attached when no fling listener is set yet
                if (onFlingListener == null) {
                    // Makes a fling settle with the nearest card aligned.
                    LinearSnapHelper().attachToRecyclerView(this)
                }
            }
        }
    }

    private fun setupCompetitions(binding: ItemJourneyLiveMenuGroupBinding, adapter: ContentCardAdapter) {
        setupJourneyCardGroup(binding, adapter)
        viewModel.skiResortState.observe(viewLifecycleOwner) { skiResortState ->
            val items = skiResortState.competitions?.contentCardUiModels ?: emptyList()
            adapter.submitList(items)
        }
    }

    private fun setupWeather(binding: ItemJourneyLiveMenuGroupBinding, adapter: ContentCardAdapter) {
        setupJourneyCardGroup(binding, adapter)
        viewModel.skiResortState.observe(viewLifecycleOwner) { skiResortState ->
            val items = skiResortState.weather?.contentCardUiModels ?: emptyList()
            adapter.submitList(items)
        }
    }

    private fun setupWebcams(binding: ItemJourneyLiveMenuGroupBinding, adapter: ContentCardAdapter) {
        setupJourneyCardGroup(binding, adapter)
        viewModel.skiResortState.observe(viewLifecycleOwner) { skiResortState ->
            val items = skiResortState.webcams?.contentCardUiModels ?: emptyList()
            adapter.submitList(items)
        }
    }

    private fun setupPanoramaMap(binding: ItemJourneyLiveMenuGroupBinding, adapter: ContentCardAdapter) {
        setupJourneyCardGroup(binding, adapter)
        viewModel.skiResortState.observe(viewLifecycleOwner) { skiResortState ->
            val items = skiResortState.panoramaMap?.contentCardUiModels ?: emptyList()
            adapter.submitList(items)
        }
    }

    /**
     * Constant path segment for sharing; the id half comes from the same navigation argument that
     * builds the view model.
     */
    override val sharePath: String get() {
        return "serviceproviders"
    }

    override val shareLinkId: String get() {
        return navArgs.serviceProviderId
    }

    /**
     * Wraps a single JOURNEY_CARD_CLICK event in a list for the repository's batch add; a null
     * locale is passed through unchanged.
     */
    override fun trackJourneyCardClickEvent(cardId: String, locale: String?) {
        DestinationScreensEnvironment.current.eventsRepository.add(
            listOf(
                EventsRepositoryEvent.getEvent(
                    contentId = cardId,
                    eventType = EventType.JOURNEY_CARD_CLICK,
                    localeCode = locale
                )

            )
        )
    }

    override fun openDeepLink(link: Route) {
        // requireContext throws if the fragment is detached, unlike toggleSave's callback, which
        // returns quietly.
        DestinationScreensEnvironment.current.router.navigate(requireContext(), link)
    }

    private fun toggleSave() {
        // The callback can run after the fragment detaches, so it reads context nullably and skips
        // navigation to login when it is gone.
        viewModel.toggleLike {
            val context = context ?: return@toggleLike

            DestinationScreensEnvironment.current.router.navigate(
                context,
                DestinationRoute.login()
            )
        }
    }

    /**
     * Lazy so requireContext in createCardAdapter runs only on first use during
     * setupSkiResortExtension; the same adapter then serves each later view recreation.
     */
    private val competitionsCardAdapter by lazy { createCardAdapter() }
    private val weatherCardAdapter by lazy { createCardAdapter() }
    private val webcamsCardAdapter by lazy { createCardAdapter() }
    private val panoramaMapCardAdapter by lazy { createCardAdapter() }

    /**
     * Every adapter gets its own colour helper, and a tap records the click event before it
     * navigates, so tracking happens even if navigation leaves the screen.
     */
    private fun createCardAdapter() = ContentCardAdapter.getColorHelper(requireContext())
        .let {
            ContentCardAdapter(it) { id, locale, deepLink ->
                trackJourneyCardClickEvent(id, locale)
                openDeepLink(deepLink)
            }
        }

    /**
     * Held by the fragment rather than the view, so they outlive a view recreation and are shared
     * by all four carousels.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * The spacing is converted from 10 dp to pixels once, when the fragment is constructed.
     */
    private val spaceItemDecoration = HorizontalItemSimpleSpaceDecoration(10.getDpInPx())
    private val itemTouchListener = RecyclerViewScaleTouchListener()
}
