/*
 * Provides the shared screen for a paged grid of gamification items. Subclasses give the title and
 * a PagingListItemAdapter, which setupUi attaches to the RecyclerView together with grid padding.
 * The adapter's refresh load state drives the swipe-refresh spinner and an error snackbar, and
 * pulling to refresh asks the adapter to reload. A screen analytics tracker tied to the view
 * lifecycle reports the title. onDestroyView detaches the refresh callback, the adapter and the
 * load-state listener before dropping the binding.
 */
package com.meltero.ada.destinationgamification.v1.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsItemListBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

abstract class GamificationItemListFragment : Fragment(R.layout.fragment_my_moments_item_list) {

    var binding: FragmentMyMomentsItemListBinding? = null
        protected set

    /**
     * Holds the exact lambda instance that was added, so the same reference can be removed in
     * onDestroyView.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Lazy so resources are read only after the fragment is attached; the same padding value is
     * used between items and at the grid edges, truncated to whole pixels.
     */
    private val adapterDecorator by lazy {
        val paddingBetweenItems = resources.getDimension(
            com.meltero.ada.destinationresources.R.dimen.award_padding_between_columns
        ).toInt()
        GridItemPaddingDecorator(
            spanCount = LIST_SPAN_COUNT,
            itemPadding = paddingBetweenItems,
            edgePadding = paddingBetweenItems,
            includeEdge = true
        )
    }

    abstract val viewTitle: String

    abstract val adapter: PagingListItemAdapter<*, *>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)?.let {
            binding = FragmentMyMomentsItemListBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val value = ScreenAnalyticsTracker.PageEventData(viewTitle)
        // Registered on the view lifecycle, so tracking follows the view rather than the fragment
        // instance.
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = javaClass.name,
            pageEventData = value,
            externalTrackers = DestinationGamificationEnvironment.current.externalServices
        )

        setupUi()
    }

    override fun onDestroyView() {
        binding?.apply {
            srlRefresh.setOnRefreshListener(null)
            // Clearing the adapter lets an adapter that outlives the view release this
            // RecyclerView.
            rvItems.adapter = null
        }
        // Detaching the listener stops later load states from touching a destroyed view.
        loadStateListener?.let { adapter?.removeLoadStateListener(it) }
        binding = null

        super.onDestroyView()
    }

    private fun setupUi() {
        binding?.toolbar?.apply {
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            title = viewTitle
        }

        binding?.rvItems?.apply {
            addItemDecoration(adapterDecorator)
            adapter = this@GamificationItemListFragment.adapter
        }
        // Only the refresh state is read, so append and prepend loads never change the spinner.
        val listener: (CombinedLoadStates) -> Unit = {
            when (val refreshState = it.refresh) {
                is LoadState.Loading -> {
                    binding?.srlRefresh?.isRefreshing = true
                }
                is LoadState.NotLoading -> {
                    binding?.srlRefresh?.isRefreshing = false
                }
                is LoadState.Error -> {
                    binding?.srlRefresh?.isRefreshing = false
                    // The error is shown through the binding root, which is null if the view is
                    // already gone.
                    showErrorSnackBar(refreshState.error, binding?.root)
                }
            }
        }
        loadStateListener = listener
        this@GamificationItemListFragment.adapter?.addLoadStateListener(listener)
        binding?.srlRefresh?.setOnRefreshListener {
            this@GamificationItemListFragment.adapter?.refresh()
        }
    }
}
