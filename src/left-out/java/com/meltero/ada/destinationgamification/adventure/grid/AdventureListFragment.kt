/*
 * Shows a paged grid of adventures with pull-to-refresh, a load-state footer and a second
 * view-switcher child shown on failure or when nothing loads. The view model is built from
 * optional adventure ids in the fragment arguments, and each paging emission it produces is pushed
 * into a lazily created adapter. onCreateView binds the layout that the constructor supplies, and
 * onViewCreated registers screen analytics, wires the UI and starts observing. onDestroyView
 * undoes the adapter, refresh and load-state wiring before dropping the binding. The load-state
 * listener drives both the refresh spinner and the view switcher.
 */
package com.meltero.ada.destinationgamification.adventure.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.adventure.AdventureDiffCallback
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.adventure.grid.holderwrappers.AdventureGridHolderWrapper
import com.meltero.ada.destinationgamification.databinding.FragmentAdventureListBinding
import com.meltero.ada.destinationmap.content.MapContentLoadStateAdapter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

/**
 * A [Fragment] which displays a grid list of [AdventureUiModel].
 */
public class AdventureListFragment : Fragment(com.meltero.ada.destinationgamification.R.layout.fragment_adventure_list) {

    /**
     * The holder wrappers that are used to render adventure items.
     */
    private val contentAdapterHolderWrappers = mutableListOf(AdventureGridHolderWrapper())

    /**
     * The [PagingListItemAdapter] used to render the [AdventureUiModel].
     */
    private val contentAdapter by lazy {
        // The adapter belongs to the fragment, not to the view, so it survives view recreation;
        // onDestroyView therefore detaches it from the RecyclerView and removes its load-state
        // listener.
        PagingListItemAdapter<AdventureUiModel, ListItemViewHolder<AdventureUiModel, ViewBinding>>(
            diffCallback = AdventureDiffCallback(),
            delegate = ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
        )
    }

    /**
     * The [ListAdventureViewModel] used by this fragment.
     */
    private val lisAdventureViewModel: ListAdventureViewModel by viewModels {
        // The ids are null when the fragment has no arguments or the bundle lacks the
        // "adventureIds" key, and the factory receives them as they are.
        ListAdventureViewModel.Factory(
            DestinationGamificationEnvironment.current,
            arguments?.let { AdventureListFragmentArgs.fromBundle(it) }?.adventureIds
        )
    }

    /**
     * The view binding of this fragment.
     *
     * Can be null before it has been set and after the view has been destroyed.
     */
    private var binding: FragmentAdventureListBinding? = null

    /**
     * The load-state listener registered on the content adapter for the current view.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Spacing between the content adapter items.
     */
    private val adapterDecorator by lazy {
        // The dimension is truncated to whole pixels and passed twice, so 12.7px becomes 12 for
        // both arguments.
        resources.getDimension(R.dimen.adventure_list_item_padding_between_columns).toInt().run {
            GridItemPaddingDecorator( 1, this, this, top = true)
        }
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given to the constructor; if it returns null, binding
        // stays null and so does the result.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let(FragmentAdventureListBinding::bind)
        return binding?.root
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracker is registered on the view lifecycle rather than the fragment lifecycle, so
        // it follows each view instance.
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(javaClass.name, ScreenAnalyticsTracker.PageEventData(pageName = getString(R.string.Adventures)), DestinationGamificationEnvironment.current.externalServices)

        // setupUi depends on the binding set in onCreateView, and each of its steps is skipped
        // when binding is null.
        setupUi()

        lisAdventureViewModel.myAdventures.observe(viewLifecycleOwner) {
            // submitData is scoped to the view lifecycle, and each new PagingData replaces the
            // previous one in the shared adapter.
            contentAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * Resets the reference to this fragment's view to null.
     */
    override fun onDestroyView() {
        binding?.let { binding ->
            binding.rvItems.adapter = null
            binding.srlRefresh.setOnRefreshListener(null)
        }
        // addLoadStateListener accumulates listeners on the long-lived adapter, so without this
        // removal every view recreation would leave an extra listener writing to a stale binding.
        loadStateListener?.let { contentAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Prepares the UI after it has been inflated.
     */
    @Suppress("LongMethod")
    private fun setupUi() {
        binding?.toolbar?.let { toolbar ->
            toolbar.title = getString(R.string.Adventures)
            toolbar.setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            // The click does nothing once the fragment is detached and activity is null.
            toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        binding?.run {
            // A new RecyclerView comes with each view, so the same decorator instance is attached
            // again every time.
            rvItems.addItemDecoration(adapterDecorator)
            // The RecyclerView holds the combined adapter with the footer, which shows the append
            // load state, not the bare content adapter.
            rvItems.adapter = contentAdapter.withLoadStateFooter(
                footer = MapContentLoadStateAdapter()
            )
        }

        // Example: a refresh in Loading shows the spinner; a refresh Error shows child 1 and a
        // snackbar; end of pagination with zero items shows child 1; anything else shows child 0.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            binding?.srlRefresh?.isRefreshing = loadState.refresh is LoadState.Loading

            when {
                // The error branch is tested first, so it wins even when earlier pages are still
                // displayed.
                loadState.refresh is LoadState.Error -> {
                    binding?.vsContainer?.displayedChild = 1
                    showErrorSnackBar(errorThrowable = (loadState.refresh as LoadState.Error).error, binding?.root)
                }
                loadState.append.endOfPaginationReached && contentAdapter.itemCount == 0 -> binding?.vsContainer?.displayedChild = 1
                else -> binding?.vsContainer?.displayedChild = 0
            }
        }
        loadStateListener = listener
        contentAdapter.addLoadStateListener(listener)

        binding?.srlRefresh?.setOnRefreshListener {
            // When the refresh leaves Loading, the listener above turns the spinner off.
            contentAdapter.refresh()
        }
    }
}
