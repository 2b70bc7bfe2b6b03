/*
 * Shows a scrollable list of stories fed by a view model shared with the host activity, with a
 * filter fragment embedded above the list. An optional filter from the arguments sets the action
 * bar title and is passed to the view model. When that filter is present, the animated show and
 * hide of the filter bar is skipped. The setup order is fixed: onCreate embeds the filter child,
 * onCreateView inflates the binding, and onViewCreated sets the title, the list and the observers
 * before asking the view model to refresh. The state observer toggles the list, empty view and
 * filter bar, while the filterVisible observer slides the bar and re-anchors the separator.
 */
package com.meltero.ada.destinationscreens.story.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentStoryListBinding
import com.meltero.ada.destinationwidgetsui.screens.story.filter.StoryFilterFragment

class StoryListFragment : Fragment(), StoryFilterFragment.Callback {

    companion object {

        const val ARG_LOCAL_FILTER = "localFilter"

        /**
         * A null filter leaves the bundle empty, so localFilter later reads null.
         */
        fun create(filter: Story.Filter?): StoryListFragment {
            return StoryListFragment().apply {
                val args = Bundle()
                filter?.let { args.putParcelable(ARG_LOCAL_FILTER, it) }
                arguments = args
            }
        }
    }

    /**
     * Scoped to the activity, so the same instance and its LiveData survive recreation of this
     * fragment's view.
     */
    private val viewModel: StoryListViewModel by activityViewModels {
        StoryListViewModel.Factory(DestinationScreensEnvironment.current)
    }

    private val viewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Lazy and held for the fragment's whole life, not the view's, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter: StoryListAdapter by lazy {
        StoryListAdapter(ClickStoryListener { itemId ->
            val route = DestinationRoute.story(ContentIdentifier.IdOrSlug(itemId, null))
            DestinationScreensEnvironment.current.router.navigate(requireContext(), route)
        })
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses a safe call, so a
     * callback arriving outside that window does nothing.
     */
    private var binding: FragmentStoryListBinding? = null

    /**
     * API 33 and later use the typed getParcelable; older versions use the untyped call with a
     * safe cast, so a value of another type yields null instead of throwing.
     */
    private val localFilter: Story.Filter? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_LOCAL_FILTER, Story.Filter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(ARG_LOCAL_FILTER) as? Story.Filter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On restore, the child fragment manager brings back the filter fragment it already holds;
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            embedStoryFilterFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentStoryListBinding>(
            inflater,
            R.layout.fragment_story_list,
            container,
            false
        ).apply {
            // Lets layout binding expressions that read LiveData update with this fragment's
            // lifecycle.
            lifecycleOwner = this@StoryListFragment
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar(localFilter)
        setupUI()
        setupObservers()

        viewModel.updateState(localFilter)
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter keeps it from referencing the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun embedStoryFilterFragment() {
        childFragmentManager.commit {
            add(R.id.layout_container_story_filter, StoryFilterFragment.create())
        }
    }

    private fun setupActionBar(filter: Story.Filter?) {
        // Without an AppCompat action bar, the method returns early, so the category update below
        // is skipped too.
        val actionBar = ((activity as? AppCompatActivity)?.supportActionBar) ?: return

        // A filter with favourites = true shows the favorites title; a null or non-favourites
        // filter observes the category and falls back to All Stories when the category or its
        // title is null.
        if (filter == null || filter.favourites.not()) {
            viewModel.updateStoryCategory(localFilter)

            viewModel.storyCategory.observe(viewLifecycleOwner) { category ->
                actionBar.title = category?.title?.getLocalized()
                    ?: getString(com.meltero.ada.destinationresources.R.string.All_Stories)
            }
        } else {
            actionBar.title = getString(com.meltero.ada.destinationresources.R.string.favorites)
        }
    }

    private fun setupUI() {
        binding?.viewStoryEmpty?.screen = Story.Screen.list
        binding?.recyclerView?.setRecycledViewPool(viewPool)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is StoryListViewModel.State.Content) {
                adapter.submitList(state.items)
            }

            if (state.hasFilterBar.not()) {
                binding?.layoutContainerStoryFilter?.visibility = View.GONE
                binding?.viewSeparator?.visibility = View.INVISIBLE
            } else {
                // Only a GONE bar is made VISIBLE, so an INVISIBLE bar left by updateUI stays
                // hidden.
                if (binding?.layoutContainerStoryFilter?.visibility == View.GONE) {
                    binding?.layoutContainerStoryFilter?.visibility = View.VISIBLE
                }
                binding?.viewSeparator?.visibility = View.VISIBLE
            }

            binding?.recyclerView?.visibility =
                if (state.recyclerViewVisible) View.VISIBLE else View.GONE
            binding?.viewStoryEmpty?.visibility =
                if (state.emptyViewVisible) View.VISIBLE else View.GONE
        }

        viewModel.filterVisible.observe(viewLifecycleOwner) { visible ->
            updateUI(visible)
        }
    }

    private fun updateUI(storyFilterVisible: Boolean, animated: Boolean = true) {
        val storyFilter = binding?.layoutContainerStoryFilter ?: return

        // With a local filter, the bar is never slid or re-anchored; only the state observer
        // controls it.
        if (localFilter != null) return

        val constraintLayout = binding?.constraintLayout ?: return

        // The default is animated, which gives 300 ms; passing false applies the change at once
        // with zero duration.
        val duration = if (animated) 300L else 0L
        if (storyFilterVisible) {
            storyFilter.visibility = View.VISIBLE
            // A height of 0 means the bar is not measured yet, so no slide is started. With height
            // 120, the bar starts at -120 and animates down to 0.
            if (storyFilter.height != 0) {
                storyFilter.translationY = -storyFilter.height.toFloat()
                storyFilter.animate().setDuration(duration).translationY(0f)
            }

            if (animated) {
                TransitionManager.beginDelayedTransition(constraintLayout)
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            // The separator's top is cleared and re-attached to the bar's bottom, so everything
            // chained below follows the bar. Starting the delayed transition before applyTo makes
            // the constraint change animate.
            constraintSet.clear(R.id.view_separator, TOP)
            constraintSet.connect(
                R.id.view_separator,
                TOP,
                R.id.layout_container_story_filter,
                BOTTOM
            )

            constraintSet.applyTo(constraintLayout)
        } else {
            // A measured bar slides up by its own height but stays VISIBLE; an unmeasured one is
            // simply made INVISIBLE.
            if (storyFilter.height != 0) {
                storyFilter.translationY = 0f
                storyFilter.animate()
                    .setDuration(duration)
                    .translationY(-storyFilter.height.toFloat())
            } else {
                storyFilter.visibility = View.INVISIBLE
            }

            if (animated) {
                TransitionManager.beginDelayedTransition(constraintLayout)
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            constraintSet.clear(R.id.view_separator, TOP)
            // Pinning the separator to the parent's top lets the content below take the space the
            // bar used.
            constraintSet.connect(R.id.view_separator, TOP, constraintLayout.id, TOP)

            constraintSet.applyTo(constraintLayout)
        }
    }

    /**
     * Favourites open a new activity with a favourites filter instead of changing this list in
     * place.
     */
    override fun onClickFavourites() {
        val filter = Story.Filter(Story.Screen.list, favourites = true)
        requireActivity().startActivity(StoryListActivity.create(requireContext(), filter))
    }
}
