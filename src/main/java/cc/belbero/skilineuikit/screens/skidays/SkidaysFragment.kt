/*
 * Shows a RecyclerView of mixed item types fed by a view model's LiveData, and swaps in an
 * animated empty view when the view model reports no items. onCreateView inflates the binding.
 * onViewCreated then builds the layout manager, scroll listener and padding decorations, and only
 * afterwards registers observers, so the observers find the layout manager already set. Item lists
 * go to a lazily built adapter. After each list update and on every scroll, the first fully
 * visible position goes back to viewModel.highlightActiveItem. Graph data and header visibility
 * are forwarded to a view model scoped to the parent fragment. onDestroyView detaches the listener
 * and adapter and clears every view-bound reference.
 */
package cc.belbero.skilineuikit.screens.skidays

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentSkidaysBinding
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.skidays.types.event.EventHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.event.EventUiModel
import cc.belbero.skilineuikit.screens.skidays.types.event.EventUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.journey.JourneyHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.journey.JourneyUiModel
import cc.belbero.skilineuikit.screens.skidays.types.journey.JourneyUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.photobook.PhotobookMemoryDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.photobook.PhotobookMemoryHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.photobook.PhotobookMemoryUiModel
import cc.belbero.skilineuikit.screens.skidays.types.rating.RatingHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.rating.RatingUiModel
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModel
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll.SeasonTopAllHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll.SeasonTopAllUiModel
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopAll.SeasonTopAllUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort.SeasonTopResortHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort.SeasonTopResortUiModel
import cc.belbero.skilineuikit.screens.skidays.types.seasonTopResort.SeasonTopResortUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.singleSkidayHeader.SingleSkidayHeaderHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.singleSkidayHeader.SingleSkidayHeaderUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.skidayTop.SkidayTopHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.skidayTop.SkidayTopUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skidayTop.SkidayTopUiModelDiffCallback
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveyHolderWrapper
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveyUiModel
import cc.belbero.skilineuikit.screens.skidays.types.survey.JourneySurveyUiModelDiffCallback
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.BottomPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.PaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.NextHolderSameClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback
import com.meltero.ada.destinationresources.R as DestinationR
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationtracking.logging.Screen
import kotlinx.coroutines.launch

/**
 * Implements RatingPresenter. Its presentPositiveRatingOptions and presentNegativeRatingOptions
 * are called only from the ratingEvent observer, with the host activity as argument.
 */
internal class SkidaysFragment : Fragment(), RatingPresenter {

    /**
     * The factory reads BelberoUIKitEnvironment.current when the view model is first created for
     * this fragment.
     */
    private val viewModel: SkidaysFragmentViewModel by viewModels {
        SkidaysFragmentViewModel.Factory(BelberoUIKitEnvironment.current)
    }

    /**
     * Scoped to the parent fragment through requireParentFragment, which throws if this fragment
     * is not nested in another fragment. Every fragment using the same owner gets this same
     * instance, and that is the route by which graph data and header visibility leave this list.
     */
    private val sharedSkidaysViewModel: SharedSkidaysViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Holder wrappers handed to ListItemAdapterDelegateImpl, which creates and binds the holders
     * for each item type. The list is lazy, so parentFragmentManager is read only on first use of
     * adapter, once the fragment is attached. A new item type needs a wrapper here and a matching
     * diff callback in adapter.
     */
    private val wrappers: List<ListItemHolderWrapper<out SkidaysItem, out ViewBinding>> by lazy {
        mutableListOf<ListItemHolderWrapper<out SkidaysItem, out ViewBinding>>(
            SkidayHolderWrapper(parentFragmentManager),
            EventHolderWrapper(),
            JourneyHolderWrapper(),
            SingleSkidayHeaderHolderWrapper(),
            SeasonInNumbersHolderWrapper(),
            RatingHolderWrapper(),
            SkidayTopHolderWrapper(),
            SeasonTopAllHolderWrapper(),
            SeasonTopResortHolderWrapper(),
            JourneySurveyHolderWrapper(),
            PhotobookMemoryHolderWrapper(),
        )
    }

    private val adapter: JamesListAdapter<Any, ListItemViewHolder<Any, ViewBinding>> by lazy {
        // Diff callbacks keyed by model class, all handed to JamesItemDiffCallback as a single
        // map. SingleSkidayHeaderUiModel and RatingUiModel share ObjectUiModelDiffCallback; every
        // other model type has its own callback.
        val diffCallbacks = mapOf(
            SkidayUiModel::class to SkidayUiModelDiffCallback(),
            EventUiModel::class to EventUiModelDiffCallback(),
            JourneyUiModel::class to JourneyUiModelDiffCallback(),
            SingleSkidayHeaderUiModel::class to ObjectUiModelDiffCallback(),
            SeasonInNumbersUiModel::class to SeasonInNumbersUiModelDiffCallback(),
            RatingUiModel::class to ObjectUiModelDiffCallback(),
            SkidayTopUiModel::class to SkidayTopUiModelDiffCallback(),
            SeasonTopAllUiModel::class to SeasonTopAllUiModelDiffCallback(),
            SeasonTopResortUiModel::class to SeasonTopResortUiModelDiffCallback(),
            JourneySurveyUiModel::class to JourneySurveyUiModelDiffCallback(),
            PhotobookMemoryUiModel::class to PhotobookMemoryDiffCallback(),
        )

        // The adapter is a fragment field, not a view field, so it outlives view recreation.
        // onDestroyView therefore detaches it from the old RecyclerView instead of discarding it,
        // and setupRecyclerView attaches the same instance to the next view.
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(diffCallbacks),
            listItemDelegate = ListItemAdapterDelegateImpl(wrappers),
        )
    }

    /**
     * Created in setupRecyclerView and set back to null in onDestroyView. The observers and the
     * scroll listener reach it only through safe calls, so outside that window they do nothing.
     */
    private var layoutManager: LinearLayoutManager? = null

    // Padding defs
    private val commonHorizontalPadding: ContainerPadding
            by lazy {
                // Applied to every item by decorations[0], which has no predicate, with
                // list_padding on both start and end. All padding fields are lazy because
                // resources needs an attached context; setupRecyclerView is where they are first
                // read.
                ContainerPadding(
                    startPadding = resources.getDimension(R.dimen.list_padding),
                    endPadding = resources.getDimension(R.dimen.list_padding),
                )
            }

    /**
     * Shared by skiday and photobook memory holders in decorations[1], and reused under key 0 of
     * the bottom padding map. Top and bottom are both grid_8.
     */
    private val skidayHolderWrapperDefaultPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_8).toFloat(),
                    bottomPadding = resources.getDimension(DestinationR.dimen.grid_8).toFloat(),
                )
            }

    private val skidayHolderWrapperNextSkidayPadding: ContainerPadding
            by lazy {
                // Copies the default top padding but sets the bottom to 0f. Reading
                // skidayHolderWrapperDefaultPadding here forces that lazy value to initialise
                // first.
                ContainerPadding(
                    topPadding = skidayHolderWrapperDefaultPadding.topPadding,
                    bottomPadding = 0f,
                )
            }

    private val eventHolderWrapperPadding: ContainerPadding
            by lazy {
                // Same values as skidayTopHolderWrapperPadding, but a separate object, so either
                // can change without affecting the other.
                ContainerPadding(
                    startPadding = resources.getDimension(DestinationR.dimen.grid_32),
                    endPadding = resources.getDimension(DestinationR.dimen.grid_32),
                    bottomPadding = resources.getDimension(DestinationR.dimen.grid_8),
                )
            }

    private val journeyHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_16),
                )
            }

    private val singleSkidayHeaderHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_16),
                )
            }

    private val skidayTopHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    startPadding = resources.getDimension(DestinationR.dimen.grid_32),
                    endPadding = resources.getDimension(DestinationR.dimen.grid_32),
                    bottomPadding = resources.getDimension(DestinationR.dimen.grid_8),
                )
            }

    private val seasonTopAllHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_16),
                )
            }

    private val seasonTopResortHolderWrapperPadding: ContainerPadding
            by lazy {
                // Uses a grid_8 top, where seasonTopAllHolderWrapperPadding uses grid_16.
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_8),
                )
            }

    private val seasonInNumbersHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_16),
                    bottomPadding = resources.getDimension(DestinationR.dimen.grid_16),
                )
            }

    private val ratingHolderWrapperPadding: ContainerPadding
            by lazy {
                ContainerPadding(
                    topPadding = resources.getDimension(DestinationR.dimen.grid_16),
                    bottomPadding = resources.getDimension(DestinationR.dimen.grid_16),
                )
            }

    /**
     * Kept as a field so onDestroyView can remove the exact listener instance that
     * setupRecyclerView added.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through a safe call, so
     * callbacks arriving after the view is gone find null and skip their work.
     */
    private var binding: FragmentSkidaysBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSkidaysBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView runs first so that layoutManager exists before the observers that read
        // it are registered.
        setupRecyclerView()
        registerObservers()

        // Setup main container viewGroup
        binding?.flListContainer?.apply {
            // Together with the outline below, this clip rounds only the top corners of the list
            // container.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                val radius = this@SkidaysFragment.resources.getDimension(R.dimen.main_radius)

                override fun getOutline(view: View?, outline: Outline?) {
                    if (outline != null && view != null) {
                        // The rectangle reaches radius pixels below the view's bottom edge, so the
                        // lower rounded corners lie outside the view and the bottom edge stays
                        // square. For example, a height of 600 with a radius of 24 gives a
                        // rectangle from 0 to 624, and its lower curves start below 600.
                        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
                    }
                }
            }
        }

        // Setup empty view
        binding?.eiavEmptySkidays?.apply {
            // The empty view's action opens the add-ticket route with nothing preselected. If the
            // environment's router is null, the tap does nothing.
            setActionClickListener {
                val route = DestinationRoute.addTicket(
                    addTicketPreselectedDataList = emptyList(),
                )
                BelberoUIKitEnvironment.current.router?.navigate(
                    requireContext(),
                    route,
                )
            }
        }

        // repeatOnLifecycle starts this block each time the view reaches RESUMED and cancels it
        // when the view drops below that state. The block calls playAnimation once per entry.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding?.eiavEmptySkidays?.playAnimation()
            }
        }

        // This block runs each time the view reaches STARTED. On a normal start that happens
        // before RESUMED, so pauseAnimation is called first and playAnimation follows it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding?.eiavEmptySkidays?.pauseAnimation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, including a return from the back stack, and only while the
        // fragment is attached to an activity.
        activity?.let { Screen.Skidays.track(it) }
    }

    override fun onDestroyView() {
        // The listener and adapter are detached before binding is dropped. The fragment-level
        // adapter would otherwise keep a link to the destroyed RecyclerView through its registered
        // observer.
        binding?.recyclerViewSkidays?.let { rv ->
            onScrollListener?.let { rv.removeOnScrollListener(it) }
            rv.adapter = null
        }
        binding = null
        onScrollListener = null
        layoutManager = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        with(viewModel) {
            // A null list is submitted as an empty one, which clears the adapter. After each
            // update the first fully visible position is reported.
            // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
            // item is fully visible, and that value is passed on unchanged.
            skidaysItems.observe(viewLifecycleOwner) {
                adapter.submitList(it ?: emptyList())
                val visibleItemPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()

                if (visibleItemPosition != null) {
                    viewModel.highlightActiveItem(visibleItemPosition)
                }
            }

            // Graph data from this fragment's view model is forwarded to the parent-scoped view
            // model.
            graphViewModel.observe(viewLifecycleOwner) {
                sharedSkidaysViewModel.updateGraph(it)
            }

            // getContentIfNotHandled yields the index only once, so the list does not scroll again
            // when the observer is re-attached and receives the same event. An offset of 0 places
            // the item's top at the list's top.
            scrollToEvent.observe(viewLifecycleOwner) { oneShotEvent ->
                oneShotEvent?.getContentIfNotHandled()?.let { eventIndex ->
                    layoutManager?.scrollToPositionWithOffset(eventIndex, 0)
                }
            }

            // When the value is true, the empty view is shown, the list container is hidden, and
            // the shared view model is asked to hide the header. False does the reverse.
            showEmptyView.observe(viewLifecycleOwner) {
                sharedSkidaysViewModel.updateHeaderVisibility(!it)
                binding?.eiavEmptySkidays?.isVisible = it
                binding?.flListContainer?.isGone = it
            }

            // The content is true for a positive score. hideRatingItem runs only when an activity
            // is present; without one, the event is still consumed and nothing else happens.
            ratingEvent.observe(viewLifecycleOwner) { oneShotEvent ->
                oneShotEvent?.getContentIfNotHandled()?.let { isPositiveScoring ->
                    activity?.let {
                        if (isPositiveScoring) {
                            presentPositiveRatingOptions(it)
                        } else {
                            presentNegativeRatingOptions(it)
                        }

                        viewModel.hideRatingItem()
                    }
                }
            }
        }
    }

    /**
     * Runs once per view. It builds a new layout manager, scroll listener and set of decorations,
     * while reusing the adapter kept from earlier views.
     */
    private fun setupRecyclerView() {
        binding?.recyclerViewSkidays?.let { rv ->
            rv.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            rv.layoutManager = layoutManager

            // Views of item view type 9 are never kept in the recycled pool
            rv.recycledViewPool.setMaxRecycledViews(
                9,
                0,
            )

            // Reports the first fully visible item on every scroll step. This is the same call the
            // list observer makes after an update, so the view model's highlight follows both
            // scrolling and data changes.
            onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    layoutManager?.findFirstCompletelyVisibleItemPosition()?.let {
                        viewModel.highlightActiveItem(it)
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            }

            // All twelve slots are filled below, and filterNotNull turns the array into a List.
            // Adding another decoration needs a larger size, or the new index throws
            // ArrayIndexOutOfBoundsException.
            val decorations = arrayOfNulls<PaddingDecoration>(12)

            decorations[0] = ItemPaddingDecoration(
                padding = commonHorizontalPadding,
            )

            // Skiday and photobook memory holders share one class set here, so both get grid_8 top
            // and bottom.
            decorations[1] = ItemPaddingDecoration(
                padding = skidayHolderWrapperDefaultPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SkidayHolderWrapper.ViewHolder::class.java,
                        PhotobookMemoryHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            // Wraps the same class set in NextHolderSameClassPaddingPredicate and pairs it with
            // skidayHolderWrapperNextSkidayPadding, whose bottom is 0f instead of grid_8.
            decorations[2] = ItemPaddingDecoration(
                padding = skidayHolderWrapperNextSkidayPadding,
                predicate = NextHolderSameClassPaddingPredicate(
                    HolderClassPaddingPredicate(
                        setOf(
                            SkidayHolderWrapper.ViewHolder::class.java,
                            PhotobookMemoryHolderWrapper.ViewHolder::class.java,
                        ),
                    ),
                ),
            )

            // Each decoration from here through decorations[10] pairs one holder class with the
            // lazy padding field of the same name.
            decorations[3] = ItemPaddingDecoration(
                padding = eventHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        EventHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[4] = ItemPaddingDecoration(
                padding = journeyHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        JourneyHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[5] = ItemPaddingDecoration(
                padding = singleSkidayHeaderHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SingleSkidayHeaderHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[6] = ItemPaddingDecoration(
                padding = skidayTopHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SkidayTopHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[7] = ItemPaddingDecoration(
                padding = seasonTopAllHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SeasonTopAllHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[8] = ItemPaddingDecoration(
                padding = seasonTopResortHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SeasonTopResortHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[9] = ItemPaddingDecoration(
                padding = seasonInNumbersHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        SeasonInNumbersHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            decorations[10] = ItemPaddingDecoration(
                padding = ratingHolderWrapperPadding,
                predicate = HolderClassPaddingPredicate(
                    setOf(
                        RatingHolderWrapper.ViewHolder::class.java,
                    ),
                ),
            )

            // The map reuses the padding objects above under integer keys 0 to 8. Changing one
            // lazy padding field therefore changes both its item decoration and its entry here.
            // The keys and the trailing 0 are passed to BottomPaddingDecoration as they stand.
            decorations[11] = BottomPaddingDecoration(
                paddingMap = mapOf(
                    0 to skidayHolderWrapperDefaultPadding,
                    1 to eventHolderWrapperPadding,
                    2 to journeyHolderWrapperPadding,
                    3 to singleSkidayHeaderHolderWrapperPadding,
                    4 to seasonInNumbersHolderWrapperPadding,
                    5 to ratingHolderWrapperPadding,
                    6 to skidayTopHolderWrapperPadding,
                    7 to seasonTopResortHolderWrapperPadding,
                    8 to seasonTopAllHolderWrapperPadding,
                ),
                0,
            )

            // All decorations are wrapped in a single JamesListItemDecoration, in array order. The
            // scroll listener is added last, once the adapter and layout manager are in place.
            rv.addItemDecoration(JamesListItemDecoration(decorations.filterNotNull()))
            onScrollListener?.let { rv.addOnScrollListener(it) }
        }
    }
}
