/*
 * Base for a paged gamification item list. onViewCreated binds the layout, registers screen
 * analytics under the subclass title, then sets up the toolbar, grid padding, adapter and
 * swipe-to-refresh. The adapter's refresh load state drives the spinner and shows an error
 * snackbar. Subclasses supply the title and the adapter. setupUi calls getAdapter three times, to
 * attach it, add the load listener and refresh it, so each step uses whatever that call returns.
 * onDestroyView detaches the adapter and clears the binding.
 */
package com.meltero.ada.destinationgamification.v2.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.PagingListItemAdapter
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsItemListBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationresources.R as DestinationResources

abstract class GamificationV2ItemListFragment :
    Fragment(R.layout.fragment_my_moments_item_list) {

    private var binding: FragmentMyMomentsItemListBinding? = null

    /**
     * Built once per fragment instance and reused for every view, with the span count and the same
     * padding value given twice.
     */
    private val adapterDecorator by lazy {
        val padding = resources.getDimension(DestinationResources.dimen.award_padding_between_columns).toInt()
        GridItemPaddingDecorator(
            GAMIFICATION_V2_LIST_SPAN_COUNT,
            padding,
            padding,
            true
        )
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the constructor's layout, and that view is bound and its root
        // returned; a null view leaves the binding null.
        return super.onCreateView(inflater, container, savedInstanceState)
            .also {
                binding = it?.let { view -> FragmentMyMomentsItemListBinding.bind(view) }
            }
            ?.let { binding?.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the view lifecycle with the class name and title, so tracking follows the
        // view rather than the fragment.
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            this::class.java.name,
            ScreenAnalyticsTracker.PageEventData(getViewTitle()),
            DestinationGamificationEnvironment.current.externalServices,
        )
        setupUi()
    }

    override fun onDestroyView() {
        binding?.apply {
            srlRefresh.setOnRefreshListener(null)
            // Detaching the adapter lets the RecyclerView release it, while the subclass keeps its
            // own reference.
            rvItems.adapter = null
        }

        binding = null

        super.onDestroyView()
    }

    // endregion

    /********** Private Methods **********/

    private fun setupUi() {
        binding?.toolbar?.let { toolbar ->
            toolbar.setNavigationIcon(DestinationResources.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            toolbar.title = getViewTitle()
        }
        binding?.apply {
            rvItems.addItemDecoration(adapterDecorator)
            rvItems.adapter = getAdapter()
        }
        getAdapter()?.apply {
            // Only the refresh state is read. Loading turns the spinner on, any other state turns
            // it off, and Error also shows a snackbar anchored to the root view.
            addLoadStateListener { loadState ->
                val refresh = loadState.refresh
                binding?.srlRefresh?.isRefreshing = refresh is LoadState.Loading
                if (refresh is LoadState.Error) {
                    // The label is needed because inside apply, this refers to the adapter.
                    this@GamificationV2ItemListFragment.showErrorSnackBar(
                        refresh.error,
                        binding?.root
                    )
                }
            }
        }
        binding?.srlRefresh?.setOnRefreshListener {
            // A swipe starts a paging refresh, and the load state listener above then sets the
            // spinner.
            getAdapter()?.refresh()
        }
    }

    abstract fun getViewTitle(): String
    /**
     * May be null; then the list gets no adapter and swiping does nothing.
     */
    abstract fun getAdapter(): PagingListItemAdapter<*, *>?
}
