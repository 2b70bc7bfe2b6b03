/*
 * Shows a list of ski days in a RecyclerView, with a graph view, and drives both from
 * SkidaysFragmentViewModel's LiveData streams. onCreateView inflates the data-bound layout.
 * onViewCreated sets up the recycler before it registers the observers, because several observers
 * use the layout manager. Each new item list is diffed on a background coroutine, then applied on
 * the main thread with the scroll position kept. One-shot events are read through
 * contentIfNotHandled and skipped when that yields null. onDestroyView detaches the adapter, the
 * scroll listener and the graph's view model before it drops the binding.
 */
package cc.belbero.android.screens.skidays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.components.RatingPresenter
import cc.belbero.android.databinding.FragmentSkidaysBinding
import cc.belbero.skilinekit.logging.Screen
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.media.MediaActivity
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.onboarding.OnBoardingFragment
import cc.belbero.skilineuikit.screens.skiday.BottomOffsetItemDecorator
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkidaysFragment : Fragment(), RatingPresenter {

    // MARK - View Model
    internal val viewModel: SkidaysFragmentViewModel
            by viewModels { SkidaysFragmentViewModel.Factory(Environment.current) }

    // MARK - Adapter
    internal val adapter: SkidaysAdapter by lazy { SkidaysAdapter(viewModel) }

    // MARK - Private instances
    private var binding: FragmentSkidaysBinding? = null
    /**
     * Shared by the scroll listener, scrollToEvent and scrollToRecyclerStartPosition. It is null
     * between onDestroyView and the next setupRecyclerView, and in that gap those scroll calls do
     * nothing.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Kept so onDestroyView can remove the exact listener instance that was added.
     */
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Only the latest diff is tracked. A newer list cancels the pending one, so a slower old diff
     * can't be applied over it.
     */
    private var diffJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container attaches the returned root itself.
        val binding = DataBindingUtil
            .inflate<FragmentSkidaysBinding>(
                inflater,
                R.layout.fragment_skidays,
                container,
                false
            )
            .apply {
                this.viewModel = this@SkidaysFragment.viewModel
                // Makes the layout's binding expressions follow LiveData changes.
                lifecycleOwner = this@SkidaysFragment
            }
        // Stored so the observers and onDestroyView can reach the views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before registerObservers, which reads the recycler's layout manager and the
        // layoutManager field.
        setupRecyclerView()
        registerObservers()
    }

    override fun onStart() {
        super.onStart()
        // Tracking happens on every onStart, not only on the first, and only while an activity is
        // attached.
        activity?.let { Screen.Skidays().track(it) }
    }

    override fun onDestroyView() {
        // The adapter is held by the fragment and outlives the view, so detaching it lets the old
        // RecyclerView be released.
        binding?.recyclerViewSkidays?.adapter = null
        onScrollListener?.let {
            binding?.recyclerViewSkidays?.removeOnScrollListener(it)
        }
        binding?.graphView?.setViewModel(null)
        binding = null
        onScrollListener = null
        layoutManager = null
        // super is called last, after all view references are cleared.
        super.onDestroyView()
    }

    // MARK - Setup ViewModel
    private fun registerObservers() {
        // The diff coroutine later uses this captured binding, not the field that onDestroyView
        // nulls.
        val binding = binding ?: return
        viewModel.shouldFetchItems.observe(this.viewLifecycleOwner) {
            if (it?.contentIfNotHandled == true) {
                viewModel.fetchItems()
            }
        }
        // LiveData delivers the current user on subscription, so items are fetched once the view
        // exists and again on every user change.
        viewModel.currentUser.observe(this.viewLifecycleOwner) {
            viewModel.fetchItems()
        }

        viewModel.items.observe(this.viewLifecycleOwner) {
            val oldList = adapter.viewHolderItems ?: emptyList()
            val newList = it ?: emptyList()
            // Only a change from empty to non-empty, such as a first load of five items, jumps to
            // the start position. Later updates keep the user's place.
            val shouldScrollToFirstItem = oldList.isEmpty() && newList.isNotEmpty()
            diffJob?.cancel()
            diffJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val skidaysDiffUtil = ViewHolderTypeDiffUtil(oldList, newList)
                // Runs on Dispatchers.Default with move detection off. It is cancelled with the
                // view's lifecycle scope.
                val diffResults = DiffUtil.calculateDiff(skidaysDiffUtil, false)
                withContext(Dispatchers.Main) {
                    // Fragment already destroyed
                    if (binding.recyclerViewSkidays == null) return@withContext
                    val layoutManager = binding.recyclerViewSkidays.layoutManager as? LinearLayoutManager
                    // The scroll state is saved before the dispatched inserts and removals and
                    // restored after them, so the visible rows don't shift.
                    val recyclerViewScrollState = layoutManager?.onSaveInstanceState()
                    // Must be assigned before dispatchUpdatesTo, because the adapter binds from
                    // viewHolderItems when it is notified.
                    adapter.viewHolderItems = newList
                    diffResults.dispatchUpdatesTo(adapter)
                    layoutManager?.onRestoreInstanceState(recyclerViewScrollState)
                    if (shouldScrollToFirstItem) {
                        scrollToRecyclerStartPosition()
                    }
                    // Checks the raw LiveData value, so a null list also hides the graph.
                    if (!it.isNullOrEmpty()) {
                        binding.graphView.visibility = View.VISIBLE
                    } else {
                        binding.graphView.visibility = View.GONE
                    }
                    // Makes item offsets, including BottomOffsetItemDecorator's, be recomputed for
                    // the new positions.
                    binding.recyclerViewSkidays.invalidateItemDecorations()
                    layoutManager?.let { layoutManager ->
                        val completelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                        viewModel.completelyVisibleItem(completelyVisibleItem)
                    }
                }
            }
        }

        viewModel.graphViewModel.observe(viewLifecycleOwner) {
            binding.graphView.setupViewModel(it, viewLifecycleOwner)
        }

        viewModel.scrollToEvent.observe(this.viewLifecycleOwner) {
            // An offset of -1 places the item's top one pixel above the list's top edge. This does
            // nothing while layoutManager is null.
            it?.contentIfNotHandled?.let { position ->
                layoutManager?.scrollToPositionWithOffset(position, -1)
            }
        }

        viewModel.navigationEvent.observe(this.viewLifecycleOwner) {
            val event = it?.contentIfNotHandled ?: return@observe
            when (event) {
                is SkidaysFragmentViewModel.NavigationEvent.SkidayDetail -> {
                    val activity = activity ?: return@observe
                    // Without a ticket id, no detail screen opens.
                    val ticketId = event.ticketId ?: return@observe
                    startActivity(
                        SkidayActivity.intent(
                            activity,
                            ticketId,
                            event.skiingDayId
                        )
                    )
                }
                is SkidaysFragmentViewModel.NavigationEvent.SkidayDisabled -> {
                    val context = context ?: return@observe
                    AlertDialog
                        .Builder(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog))
                        .setTitle("")
                        .setMessage(cc.belbero.skilineuikit.R.string.belbero_Sorry_but_the_vertical_meter_service_is_not_available_for_this_ski_resort)
                        .setPositiveButton(cc.belbero.skilineuikit.R.string.belbero_Ok) { dialog, _ -> dialog.dismiss() }.show()
                }
                is SkidaysFragmentViewModel.NavigationEvent.Event -> {
                    val context = context ?: return@observe
                    startActivity(
                        MediaActivity.intent(
                            context,
                            MediaNavigation(event.skiingEventId)
                        )
                    )
                }
            }
        }

        viewModel.showEmptyView.observe(this.viewLifecycleOwner) {
            // Looking the child up by tag stops a second onboarding fragment from being added when
            // showEmptyView repeats true.
            val onboardingFragment = childFragmentManager.findFragmentByTag("OnBoardingFragment")
            if (it == true) {
                if (onboardingFragment != null) return@observe
                // commitAllowingStateLoss doesn't throw if the state was already saved, but the
                // change may then be lost on restore.
                childFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.emptyFrameLayout,
                        OnBoardingFragment.newInstance(),
                        "OnBoardingFragment"
                    )
                    .commitAllowingStateLoss()
            } else if (onboardingFragment != null) {
                childFragmentManager
                    .beginTransaction()
                    .remove(onboardingFragment)
                    .commitAllowingStateLoss()
            }
        }

        viewModel.ratingEvent.observe(this.viewLifecycleOwner) {
            // The Boolean chooses the branch: true shows the positive options and false the
            // negative ones. Both refetch items when their callback runs.
            val isPositiveRating = it?.contentIfNotHandled ?: return@observe
            val activity = activity ?: return@observe
            if (isPositiveRating) {
                activity.presentPositiveRatingOptions {
                    viewModel.fetchItems()
                }
            } else {
                activity.presentNegativeRatingOptions {
                    viewModel.fetchItems()
                }
            }
        }
    }

    // MARK - Setup recycler view
    private fun setupRecyclerView() {
        // Returns early if there is no view, which leaves layoutManager null.
        val recyclerView = binding?.recyclerViewSkidays ?: return
        recyclerView.adapter = adapter
        // A new layout manager is created for each view, because the old one belonged to the
        // destroyed RecyclerView.
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the first fully visible position on every scroll step.
                layoutManager?.findFirstCompletelyVisibleItemPosition()?.let { position ->
                    viewModel.completelyVisibleItem(position)
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        recyclerView.addItemDecoration(BottomOffsetItemDecorator())
        onScrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    internal fun scrollToRecyclerStartPosition() {
        // This falls back to itemCount when no SkidayItem is found.
        var scroll = adapter.itemCount
        // Find the last ski day item in the list
        for (i in adapter.itemCount - 1 downTo 0) {
            if (viewModel.items.value?.getOrNull(i) is SkidaysItem.SkidayItem) {
                scroll = i
                break
            }
        }
        layoutManager?.scrollToPositionWithOffset(scroll, -1)
        // For an empty list, scroll is 0, so -1 is reported.
        viewModel.completelyVisibleItem(scroll - 1)
    }

    companion object {
        /**
         * Lets Java callers use newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): SkidaysFragment = SkidaysFragment().apply {
            // The instance is kept across configuration changes. Its view is still destroyed and
            // recreated, so the adapter and view model stay while the binding is rebuilt.
            retainInstance = true
        }
    }

}
