/*
 * Shows a paged, one-column list of adventures, limited to the ids in the fragment arguments when
 * they are given. The view model's paged data goes to a paging adapter on the RecyclerView. A
 * load-state listener drives the swipe-refresh spinner and switches vsContainer between the list
 * and the empty/error view. setupUi needs the binding that onCreateView creates. The adapter lives
 * as long as the fragment, not the view, so onDestroyView detaches it and its listeners before
 * clearing the binding.
 */
package com.meltero.ada.destinationgamification.v1.adventure.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.databinding.FragmentAdventureListBinding
import com.meltero.ada.destinationgamification.v1.adventure.AdventureDiffCallback
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.adventure.grid.holderwrappers.AdventureGridHolderWrapper
import com.meltero.ada.destinationmap.content.MapContentLoadStateAdapter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

/**
 * Child indices inside vsContainer: 0 shows the list and 1 shows the empty or error view.
 */
private const val VIEW_FULL_LIST = 0
private const val VIEW_EMPTY_LIST = 1
/**
 * One column, passed to the padding decorator as its span count.
 */
private const val LIST_SPAN_COUNT = 1

class AdventureListFragment : Fragment(com.meltero.ada.destinationgamification.R.layout.fragment_adventure_list) {

    private var binding: FragmentAdventureListBinding? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val contentAdapterHolderWrappers =
        mutableListOf(AdventureGridHolderWrapper())
    /**
     * Lazy, so one adapter serves every view this fragment creates. The listeners registered on it
     * must be removed when the view goes away.
     */
    private val contentAdapter by lazy {
        PagingListItemAdapter(
            diffCallback = AdventureDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
        )
    }

    /**
     * Without arguments the factory gets null ids instead of an empty array.
     */
    private val listAdventureViewModel: ListAdventureViewModel by viewModels {
        val params = arguments?.let { AdventureListFragmentArgs.fromBundle(it) }
        ListAdventureViewModel.Factory(
            DestinationGamificationEnvironment.current,
            params?.adventureIds
        )
    }

    private val adapterDecorator by lazy {
        // The dimension is in pixels and toInt truncates, so 12.7 becomes 12. The same value is
        // used for both padding arguments.
        val padding = resources
            .getDimension(R.dimen.adventure_list_item_padding_between_columns)
            .toInt()
        GridItemPaddingDecorator(
            LIST_SPAN_COUNT,
            padding,
            padding,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout named in the constructor. If it returns null, the binding
        // stays null and no view is returned.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = it?.let { FragmentAdventureListBinding.bind(it) }
        }?.let { binding?.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            javaClass.name,
            ScreenAnalyticsTracker.PageEventData(getString(R.string.Adventures)),
            DestinationGamificationEnvironment.current.externalServices
        )
        setupUi()
        // Passing the view lifecycle ties the paging submission to the view, so it stops when the
        // view is destroyed.
        listAdventureViewModel.myAdventures.observe(viewLifecycleOwner) { pagedList ->
            contentAdapter.submitData(lifecycle = viewLifecycleOwner.lifecycle, pagedList)
        }
    }

    override fun onDestroyView() {
        binding?.apply {
            // Releases the RecyclerView's reference to the adapter, which outlives this view.
            rvItems.adapter = null
            srlRefresh.setOnRefreshListener(null)
        }
        // setupUi adds a new listener for each view. Without this removal, listeners would pile up
        // across view recreations.
        loadStateListener?.let { contentAdapter.removeLoadStateListener(it) }
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        binding?.apply {
            // toolbar is nullable in the binding, so this block is skipped when the layout has no
            // toolbar.
            toolbar?.apply {
                title = getString(R.string.Adventures)
                setNavigationIcon(
                    R.drawable.ic_arrow_back
                )
                setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            }

            rvItems.apply {
                addItemDecoration(adapterDecorator)
                adapter = contentAdapter.withLoadStateFooter(
                    footer = MapContentLoadStateAdapter()
                )
            }
        }
        // A refresh Error shows the empty view and a snackbar. An append that reached the end with
        // zero items shows the empty view. Every other state, including loading, shows the list.
        val listener: (CombinedLoadStates) -> Unit = { state ->
            val refreshState = state.refresh
            binding?.srlRefresh?.isRefreshing = refreshState == LoadState.Loading

            if (refreshState is LoadState.Error) {
                binding?.vsContainer?.displayedChild = VIEW_EMPTY_LIST
                showErrorSnackBar(refreshState.error, binding?.root)
            } else if (state.append.endOfPaginationReached && contentAdapter.itemCount == 0) {
                binding?.vsContainer?.displayedChild = VIEW_EMPTY_LIST
            } else {
                binding?.vsContainer?.displayedChild = VIEW_FULL_LIST
            }
        }
        loadStateListener = listener
        contentAdapter.addLoadStateListener(listener)
        // Pull-to-refresh reloads the paging data. The spinner is then cleared by the listener
        // once refresh stops being Loading.
        binding?.srlRefresh?.setOnRefreshListener {
            contentAdapter.refresh()
        }
    }
}
