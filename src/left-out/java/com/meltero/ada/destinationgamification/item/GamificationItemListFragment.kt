/*
 * Provides an abstract paged grid screen. Subclasses give a title and a PagingListItemAdapter.
 * This base attaches the adapter to the RecyclerView with grid padding, maps the adapter's refresh
 * load state to the swipe spinner and an error snackbar, and registers screen analytics for the
 * view lifecycle. The binding and the load-state listener exist only between view creation and
 * onDestroyView. getAdapter is called at setup, on each refresh swipe and at teardown, so the
 * listener is removed from the adapter only if each call returns the same adapter.
 */
package com.meltero.ada.destinationgamification.item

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

/**
 * An abstract fragment for lists of gamification items.
 */
abstract class GamificationItemListFragment : Fragment(R.layout.fragment_my_moments_item_list) {

    // region Properties

    private var binding: FragmentMyMomentsItemListBinding? = null

    /**
     * Holds the exact lambda that was added, so onDestroyView can remove that same instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Needs to be provided by the subclass.
     */
    abstract fun getViewTitle(): String

    /**
     * Adapter can be null.
     */
    abstract fun getAdapter(): PagingListItemAdapter<*, *>?

    private val adapterDecorator by lazy {
        // Lazy because resources need an attached fragment. The same dimension is used for both
        // padding arguments.
        val paddingBetweenColumns =
            resources.getDimension(com.meltero.ada.destinationresources.R.dimen.award_padding_between_columns).toInt()
        GridItemPaddingDecorator(
            LIST_SPAN_COUNT,
            paddingBetweenColumns,
            paddingBetweenColumns,
            true
        )
    }

    // endregion

    // region Fragment base

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentMyMomentsItemListBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so tracking follows the view's lifecycle, keyed by the
        // concrete subclass name.
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            this::class.java.name,
            ScreenAnalyticsTracker.PageEventData(getViewTitle()),
            DestinationGamificationEnvironment.current.externalServices
        )

        setupUi()
    }

    override fun onDestroyView() {
        binding?.apply {
            srlRefresh.setOnRefreshListener(null)
            // Detaching the adapter drops the RecyclerView's reference to it before the binding is
            // released.
            rvItems.adapter = null
        }
        loadStateListener?.let { getAdapter()?.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
        super.onDestroyView()
    }

    // endregion

    // region UI

    private fun setupUi() {
        binding?.toolbar?.let {
            it.setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener { _ ->
                requireActivity().onBackPressed()
            }

            it.title = getViewTitle()
        }

        binding?.rvItems?.run {
            addItemDecoration(adapterDecorator)
            // The label is needed because inside run, `this` is the RecyclerView.
            adapter = this@GamificationItemListFragment.getAdapter()
        }

        // Only the refresh state is read, so append and prepend loads never show the spinner or an
        // error.
        val listener: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            val refresh = combinedLoadStates.refresh
            binding?.srlRefresh?.isRefreshing = refresh == LoadState.Loading
            if (refresh is LoadState.Error) {
                // Each callback that carries an Error refresh state shows a snackbar anchored to
                // the root view.
                showErrorSnackBar(refresh.error, binding?.root)
            }
        }
        loadStateListener = listener
        getAdapter()?.addLoadStateListener(listener)

        binding?.srlRefresh?.setOnRefreshListener {
            // Reloads the paged data from scratch, and the load-state listener then drives the
            // spinner.
            getAdapter()?.refresh()
        }
    }

    // endregion

}
